// Stand-in for the InMobi SDK's InMobi, which can't be had here: it keeps the app id.
package com.inmobi.commons;

import android.app.Activity;

public class InMobi
{
	private static String appId = null;

	public static void initialize(Activity activity, String appId) { InMobi.appId = appId; }
}

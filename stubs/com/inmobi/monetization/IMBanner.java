// Stand-in for the InMobi SDK's IMBanner, which can't be had here: an empty view that counts
// its fetches.
package com.inmobi.monetization;

import android.app.Activity;
import android.widget.RelativeLayout;

public class IMBanner extends RelativeLayout
{
	public static final int INMOBI_AD_UNIT_320X50 = 1;

	private int loads = 0;

	public IMBanner(Activity activity, String appId, int adSize) { super(activity); }

	public void loadBanner() { loads++; }
}

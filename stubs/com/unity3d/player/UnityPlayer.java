// Stand-in for the Unity engine's UnityPlayer, which can't be had here: it holds the game's
// activity and writes each message for Unity to the log under the tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer
{
	public static Activity currentActivity = null;

	public static void UnitySendMessage(String gameObject, String methodName, String message)
	{
		Log.i("Unity", gameObject + " " + methodName + " " + message);
	}
}

package com.beldavan.ad;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts an Activity as Unity's, and reads back what was sent to Unity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase
{
	@Before
	public void startActivity()
	{
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * The Unity messages sent so far, each as "gameObject method message".
	 */
	protected static List<String> messages()
	{
		List<String> messages = new ArrayList<String>();
		for ( ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity") ) messages.add(item.msg);
		return messages;
	}
}

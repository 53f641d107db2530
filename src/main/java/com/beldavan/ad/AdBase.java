package com.beldavan.ad;

import com.unity3d.player.UnityPlayer;

/**
 * Base of every ad. load keeps the Unity game object and method, and each step of the ad is sent
 * to them with UnitySendMessage, its own name as the message.
 */
public abstract class AdBase
{
	private String	gameObject		= null;
	private String	methodForLoad	= null;

	public void load(final String gameObject, final String methodForLoad)
	{
		this.gameObject		= gameObject;
		this.methodForLoad	= methodForLoad;
	}

	protected void onLoadStart()		{ sendMessage("onLoadStart"); }
	public void onLoadSuccess()			{ sendMessage("onLoadSuccess"); }
	protected void onLoadFailure()		{ sendMessage("onLoadFailure"); }
	protected void onShowStart()		{ sendMessage("onShowStart"); }
	protected void onShowSuccess()		{ sendMessage("onShowSuccess"); }
	protected void onShowFailure()		{ sendMessage("onShowFailure"); }
	protected void onCloseStart()		{ sendMessage("onCloseStart"); }
	protected void onCloseSuccess()		{ sendMessage("onCloseSuccess"); }
	protected void onCloseFailure()		{ sendMessage("onCloseFailure"); }
	protected void onLeaveApplication()	{ sendMessage("onLeaveApplication"); }

	private void sendMessage(String message)
	{
		UnityPlayer.UnitySendMessage(gameObject, methodForLoad, message);
	}

	/**
	 * Work for the UI thread of UnityPlayer.currentActivity: post returns before runOnUi runs, and
	 * nothing runs without an activity. An exception, in posting or in runOnUi, is printed and then
	 * reported through onFailure.
	 */
	protected abstract static class UiTask implements Runnable
	{
		protected abstract void runOnUi();

		protected void onFailure()
		{
		}

		public final void run()
		{
			try
			{
				runOnUi();
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				onFailure();
			}
		}

		public final void post()
		{
			if ( UnityPlayer.currentActivity == null ) return;
			try
			{
				UnityPlayer.currentActivity.runOnUiThread(this);
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				onFailure();
			}
		}
	}
}

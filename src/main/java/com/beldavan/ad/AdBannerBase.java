package com.beldavan.ad;

import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayer;

/**
 * Ad view laid over the content of UnityPlayer.currentActivity at x, y with size width x height.
 * load, show and close post their work to the UI thread, so they return before that work runs.
 */
public abstract class AdBannerBase extends AdBase
{
	private View view = null;

	public void load(final String gameObject, final String methodForLoad, final int width, final int height, final int x, final int y, final String params)
	{
		super.load(gameObject, methodForLoad);
		
		new UiTask() {
			protected void runOnUi()
			{
				AdUtility.removeView(view);
				
				if ( !AdUtility.isNullEmpty(params) )
					view = loadCustom(width, height, x, y, params.split("_", -1));
				else
					view = loadCustom(width, height, x, y);
				if ( view == null ) return;
				
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
				layoutParams.setMargins(x, y, 0, 0);
				UnityPlayer.currentActivity.addContentView(view, layoutParams);
			}
		}.post();
	}

	public void show()
	{
		new UiTask() {
			protected void runOnUi()
			{
				onShowStart();
				if ( showCustom() ) onShowSuccess(); else onShowFailure();
			}
			protected void onFailure() { onShowFailure(); }
		}.post();
	}

	public void close()
	{
		new UiTask() {
			protected void runOnUi()
			{
				onCloseStart();
				if ( !closeCustom() ) { onCloseFailure(); return; }
				AdUtility.removeView(view);
				view = null;
				onCloseSuccess();
			}
			protected void onFailure() { onCloseFailure(); }
		}.post();
	}

	protected abstract View loadCustom( int width, int height, int x, int y, String... params );

	protected abstract boolean showCustom();

	protected abstract boolean closeCustom();
}

/*
 * Provides an IMBanner for AdBannerBase. loadCustom initialises the SDK with params[0], creates a
 * fixed 320x50 banner and reports success at once, before any ad is fetched. The fetch happens in
 * showCustom through loadBanner, and closeCustom only drops the reference.
 */
package com.beldavan.ad;

import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.inmobi.commons.InMobi;
import com.inmobi.monetization.IMBanner;
import com.unity3d.player.UnityPlayer;

public class InMobiBanner extends AdBannerBase
{	
	private IMBanner view = null;

	@Override
	protected View loadCustom(int width, int height, int x, int y, String... params)
	{
		Log.i("LLLLLLLLLLLLLL", "LLLLLLLLLLLLLL : 1");
		if ( UnityPlayer.currentActivity == null || params == null || params.length <= 0 || params[0] == null || params[0].length() <= 0 ) 
		{
			Log.i("LLLLLLLLLLLLLL", "LLLLLLLLLLLLLL : 2");
			return null;
		}
		// Reached only with an activity and a non-empty id; otherwise no load hook runs.
		onLoadStart();
		
		String 				adUnitId	= params[0];
		InMobi.initialize	(UnityPlayer.currentActivity, adUnitId);
		view					= new IMBanner(UnityPlayer.currentActivity, adUnitId, IMBanner.INMOBI_AD_UNIT_320X50);
		view.setGravity		(Gravity.CENTER);
		
		onLoadSuccess();
		return view;
	}

	@Override
	protected boolean showCustom()
	{
		if ( view == null ) return false;
		// Any exception from loadBanner makes the show return false.
		try { view.loadBanner(); } catch ( Exception e ) { return false; }
		return true;
	}

	@Override
	protected boolean closeCustom()
	{
		// Closing with no banner still counts as success.
		if ( view == null ) return true;
		try { view = null; } catch ( Exception e ) { return false; }
		return true;
	}
}

/*
 * Supplies the dialog's content as a Google Mobile Ads AdView. params[0] is the ad unit id and
 * params[1] an integer code from Size. The view starts loading as soon as it is built. Its
 * listener reports load success, load failure and leaving the app to the base class, so isLoaded
 * is set only when an ad arrives.
 */
package com.beldavan.ad;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

public class AdMobDialog extends AdDialogBase
{
	@Override
	protected View loadCustom( String... params )
	{
		// Needs both an id and a size; with fewer than two parts there is no view and no load
		// hook.
		if ( params == null || params.length < 2 || UnityPlayer.currentActivity == null ) return null;
		
		String	adUnitId	= params[0];
		AdSize	size		= AdSize.BANNER;
		if ( adUnitId == null || adUnitId.length() <= 0 ) return null;
		
		try
		{
			// Example: "1" gives MEDIUM_RECTANGLE; an unknown code such as 7 keeps BANNER, while
			// non-numeric text throws and falls back to MEDIUM_RECTANGLE.
			int viewSize = Integer.parseInt(params[1]);
			switch (viewSize)
			{
			case Size.BANNER:
				size = AdSize.BANNER;
				break;
				
			case Size.MEDIUM_RECTANGLE:
				size = AdSize.MEDIUM_RECTANGLE;
				break;
				
			case Size.FULL_BANNER:
				size = AdSize.FULL_BANNER;
				break;
				
			case Size.LEADERBOARD:
				size = AdSize.LEADERBOARD;
				break;
				
			case Size.SMART_BANNER:
				size = AdSize.SMART_BANNER;
			}
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			size = AdSize.MEDIUM_RECTANGLE;
		}
		
		try
		{
			AdView view = new AdView(UnityPlayer.currentActivity);
			// Load results arrive here after loadCustom has returned; opening and closing are not
			// reported.
			view.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() 
				{
					Log.i("com.beldavan.ad.AdMobDialog.loadExecute.view.setAdListener.onAdLoaded","onAdLoaded");
					AdMobDialog.this.onLoadSuccess();
				}
				
				@Override
				public void onAdFailedToLoad( int errorCode )
				{
					Log.i("com.beldavan.ad.AdMobDialog.loadExecute.view.setAdListener.onAdFailedToLoad","errorCode : " + errorCode);
					AdMobDialog.this.onLoadFailure();
				}
				
				@Override
				public void onAdOpened() 
				{
				}
				
				@Override
				public void onAdClosed() 
				{
				}
				
				@Override
				public void onAdLeftApplication() 
				{
					AdMobDialog.this.onLeaveApplication();
				}
			});
			view.setAdUnitId(adUnitId);
			view.setAdSize(size);
			view.setLayoutParams(AdUtility.WRAP);
			
			int backgroundColor = AdUtility.getViewBackgroundColor(view);
			view.setBackgroundColor(Color.BLACK);
			
			// loadAd returns before the ad arrives, so the result reaches the base class only
			// through the listener.
			onLoadStart();
			view.loadAd(new AdRequest.Builder().build());
			
			view.setBackgroundColor(backgroundColor);
			
			return view;
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			onLoadFailure();
			return null;
		}
	}

	/**
	 * Codes accepted in params[1]; each maps to the AdSize of the same name.
	 */
	public static class Size
	{
		public static final int BANNER				= 0;
		public static final int MEDIUM_RECTANGLE	= 1;
		public static final int FULL_BANNER			= 2;
		public static final int LEADERBOARD			= 3;
		public static final int SMART_BANNER		= 4;
	}
}

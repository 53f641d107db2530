/*
 * Loads and shows a full-screen interstitial ad for the AdInterstitialBase flow. loadCustom reads
 * the ad unit id from the first parameter, creates a new InterstitialAd and wires its listener.
 * The listener turns the ad's load, open, close and leave-app events into the base class's hooks.
 * showCustom shows the ad only once it reports being loaded. Each load replaces the earlier ad
 * object.
 */
package com.beldavan.ad;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

public class AdMobInterstitial extends AdInterstitialBase
{	
	private InterstitialAd interstitialAd = null;
	
	@Override
	protected void loadCustom()
	{
		Log.i("AdMobInterstitial.loadCustom", "AdMobInterstitial.loadCustom");
		
		String[] params = getParamsToArray();
		// With no parameters or no activity it returns without any load hook; an empty id reports
		// onLoadFailure instead.
		if ( params == null || params.length <= 0 || UnityPlayer.currentActivity == null ) return;
		
		String adUnitId = params[0];
		if ( adUnitId == null || adUnitId.length() <= 0){Log.i("AdMobInterstitial.loadCustom.adUnitId", "NULL"); onLoadFailure(); return;}
		
		interstitialAd = new InterstitialAd(UnityPlayer.currentActivity);
		interstitialAd.setAdUnitId(adUnitId);
		// Every callback returns early when the field is null.
		interstitialAd.setAdListener(new AdListener() 
		{
			public void onAdLoaded()
			{
				if (interstitialAd == null) return;
				Log.i("AdMobInterstitial.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdLoaded");
				onLoadSuccess();
			}
			
			public void onAdFailedToLoad(int errorCode)
			{
				if (interstitialAd == null) return;
				Log.i("AdMobInterstitial.loadCustom.interstitialAd.setAdListener.onAdFailedToLoad", "errorCode : " + errorCode);
				onLoadFailure();
			}

			public void onAdOpened()
			{
				if (interstitialAd == null) return;
				Log.i("AdMobInterstitial.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdOpened");
				// The show counts as successful when the ad opens, not when show() is called.
				onShowSuccess();
			}
			
			public void onAdClosed()
			{
				if (interstitialAd == null) return;
				Log.i("AdMobInterstitial.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdClosed");
				// The close hook fires when the user dismisses the ad.
				onCloseSuccess();
			}
			
			public void onAdLeftApplication()
			{
				if (interstitialAd == null) return;
				Log.i("AdMobInterstitial.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdLeftApplication");
				onLeaveApplication();
			}
		});
		
		AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void showCustom()
	{
		Log.i("AdMobInterstitial.showCustom", "AdMobInterstitial.showCustom");
		// Calling before a load, or before the ad has finished loading, reports onShowFailure and
		// nothing is shown.
		if (interstitialAd == null) { onShowFailure(); return;}
		
		if ( interstitialAd != null && interstitialAd.isLoaded() )
		{
			onShowStart();
			interstitialAd.show();
		}
		else
			onShowFailure();
	}
}

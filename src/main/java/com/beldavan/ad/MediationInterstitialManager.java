/*
 * Loads and shows a mediated full-screen ad for the AdInterstitialBase flow. loadCustom takes the
 * ad unit id from the first parameter and builds a fresh InterstitialAd. It then requests an ad
 * and maps the ad's listener events onto the base class's load, show, close and leave-app hooks.
 * showCustom displays the ad only once it has loaded and otherwise reports a show failure.
 */
package com.beldavan.ad;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.player.UnityPlayer;

public class MediationInterstitialManager extends AdInterstitialBase
{	
	private InterstitialAd interstitialAd = null;
	
	@Override
	protected void loadCustom()
	{
		Log.i("MediationInterstitialManager.loadCustom.", "loadCustom");
		
		String[] params = getParamsToArray();
		// Missing parameters or no activity end the load silently; an empty id reports
		// onLoadFailure.
		if ( params == null || params.length <= 0 || UnityPlayer.currentActivity == null ) return;
		
		String adUnitId = params[0];
		if ( adUnitId == null || adUnitId.length() <= 0){Log.i("MediationInterstitialManager.loadCustom.adUnitId", "NULL"); onLoadFailure(); return;}
		
		interstitialAd = new InterstitialAd(UnityPlayer.currentActivity);
		interstitialAd.setAdUnitId(adUnitId);
		// Each callback ignores events while the field is null.
		interstitialAd.setAdListener(new AdListener() 
		{
			public void onAdLoaded()
			{
				if (interstitialAd == null) return;
				Log.i("MediationInterstitialManager.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdLoaded");
				onLoadSuccess();
			}
			
			public void onAdFailedToLoad(int errorCode)
			{
				if (interstitialAd == null) return;
				Log.i("MediationInterstitialManager.loadCustom.interstitialAd.setAdListener.onAdFailedToLoad", "errorCode : " + errorCode);
				onLoadFailure();
			}

			public void onAdOpened()
			{
				if (interstitialAd == null) return;
				Log.i("MediationInterstitialManager.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdOpened");
				// Show success is reported when the ad actually opens.
				onShowSuccess();
			}
			
			public void onAdClosed()
			{
				if (interstitialAd == null) return;
				Log.i("MediationInterstitialManager.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdClosed");
				onCloseSuccess();
			}
			
			public void onAdLeftApplication()
			{
				if (interstitialAd == null) return;
				Log.i("MediationInterstitialManager.loadCustom.interstitialAd.setAdListener.onAdLoaded", "onAdLeftApplication");
				onLeaveApplication();
			}
		});
		
		AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	}

	@Override
	protected void showCustom()
	{
		// Showing before any load, or while the ad is still loading, reports onShowFailure.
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

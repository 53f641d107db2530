/*
 * Acts as a custom banner event for the legacy mediation API and serves an AdlantisView.
 * requestBannerAd parses the server parameter into a map and requires a non-empty PublisherID
 * entry. It then hands the view to the listener. The view is created once and reused, so later
 * requests keep the first publisher id.
 */
package com.beldavan.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

import jp.adlantis.android.AdlantisView;

public class AdlantisMediation implements CustomEventBanner
{
	private AdlantisView	adView	= null;

	@Override
	public void destroy()
	{
	}
	
	@Override
	public void requestBannerAd
	(
		final CustomEventBannerListener listener, 
		final Activity activity, 
		final String label, 
		final String serverParameter, 
		final AdSize adSize,  
		final MediationAdRequest mediationAdRequest, 
		final Object customEventExtras
	)
	{
		try
		{
			Map<String, String> keyVals	= AdUtility.stringToMap(serverParameter);
			// A missing map or id reports the failure to the listener.
			if ( keyVals == null ) { listener.onFailedToReceiveAd(); return; }
			// A missing map or an empty id reports failure to the listener.
			if ( !keyVals.containsKey(Key.PublisherID.name()) || AdUtility.isNullEmpty(keyVals.get(Key.PublisherID.name())) ) { listener.onFailedToReceiveAd(); return; }
			
			if (adView == null)
			{
				// Built on UnityPlayer.currentActivity rather than on the activity argument.
				adView	= new AdlantisView(UnityPlayer.currentActivity);
				adView.setPublisherID(keyVals.get(Key.PublisherID.name()));
				// Fills its parent with weight 1, centred on a transparent background.
				adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
				adView.setGravity(Gravity.CENTER);
				adView.setBackgroundColor(Color.TRANSPARENT);
			}
			
			listener.onReceivedAd(adView);
		}
		catch ( Exception e )
		{
			// An exception is only printed; the listener gets neither callback.
			e.printStackTrace();
		}
	}
	
	/**
	 * Keys read from the parameter map, matched by enum name.
	 */
	public enum Key
	{
		PublisherID,
	}
}

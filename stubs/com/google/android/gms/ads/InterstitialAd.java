// Stand-in for Google Mobile Ads' InterstitialAd, which can't be had here: loadAd loads at once;
// show opens the ad and closes it again, as when the user closes it.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private AdListener	adListener	= new AdListener() {};
	private String		adUnitId	= null;
	private boolean		loaded		= false;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	public void setAdListener(AdListener adListener) { this.adListener = adListener; }
	public boolean isLoaded() { return loaded; }

	public void loadAd(AdRequest request)
	{
		loaded = true;
		adListener.onAdLoaded();
	}

	public void show()
	{
		adListener.onAdOpened();
		loaded = false;
		adListener.onAdClosed();
	}
}

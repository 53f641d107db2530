// Stand-in for Google Mobile Ads' AdView, which can't be had here: loadAd answers onAdLoaded at
// once, and a tap on the view answers onAdLeftApplication.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
	private AdListener	adListener	= new AdListener() {};
	private String		adUnitId	= null;
	private AdSize		adSize		= null;

	public AdView(Context context) { super(context); }

	public void setAdListener(AdListener adListener) { this.adListener = adListener; }
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	public void setAdSize(AdSize adSize) { this.adSize = adSize; }
	public AdSize getAdSize() { return adSize; }

	public void loadAd(AdRequest request) { adListener.onAdLoaded(); }

	@Override
	public boolean performClick()
	{
		super.performClick();
		adListener.onAdLeftApplication();
		return true;
	}
}

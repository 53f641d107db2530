// Stand-in for the legacy AdMob SDK's CustomEventBanner, which can't be had here: AdMob mediation
// creates the custom event and asks it for a banner.
package com.google.ads.mediation.customevent;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;

public interface CustomEventBanner
{
	void requestBannerAd(CustomEventBannerListener listener, Activity activity, String label, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Object customEventExtras);

	void destroy();
}

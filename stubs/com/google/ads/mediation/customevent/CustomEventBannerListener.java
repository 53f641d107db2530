// Stand-in for the legacy AdMob SDK's CustomEventBannerListener, which can't be had here.
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener
{
	void onReceivedAd(View view);

	void onFailedToReceiveAd();
}

/*
 * Plays the game's part once for each ad, with no asserts, so the output can be read. It sets the
 * activity, then drives the dialog, both interstitials, the banner and the icon in turn. Last, it
 * calls the Adlantis custom event the way mediation would.
 */
package com.beldavan.ad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Does Unity's part: starts the game's Activity and makes each ad's calls once, as a game would.
 * Run with: mvn -B -ntp test -Dtest=UnityHostExample. Each Unity message prints as a "I/Unity:" line.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run()
	{
		// Sends Robolectric's log to standard output, so each UnitySendMessage prints as a line.
		ShadowLog.stream = System.out;
		// This must come before any ad call, because UiTask.post does nothing while
		// currentActivity is null.
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();

		AdMobDialog dialog = new AdMobDialog();
		// The ad unit and the size code are joined by "_", the same form as the tests' "unit_0".
		dialog.load("AdManager", "OnDialogAd", "ca-app-pub-0000000000000000/0000000000_" + AdMobDialog.Size.BANNER);
		// "Yes" is the positive button, and "GameManager", "OnRetry" and "1" are the message that
		// pressing it should send.
		dialog.show(0, "Thanks for playing", "Play again?", "Yes", "GameManager", "OnRetry", "1", "", null, null, null, "No", "GameManager", "OnQuit", "0");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click queued, before the next ad starts.
		shadowOf(Looper.getMainLooper()).idle();

		AdMobInterstitial interstitial = new AdMobInterstitial();
		interstitial.load("AdManager", "OnInterstitial", "ca-app-pub-0000000000000000/1111111111");
		interstitial.show();

		MediationInterstitialManager mediationInterstitial = new MediationInterstitialManager();
		mediationInterstitial.load("AdManager", "OnMediationInterstitial", "ca-app-pub-0000000000000000/2222222222");
		mediationInterstitial.show();

		InMobiBanner banner = new InMobiBanner();
		banner.load("AdManager", "OnBanner", 320, 50, 0, 0, "inmobi-app-id");
		banner.show();
		banner.close();

		AsterIcon icon = new AsterIcon();
		// A 75 x 75 icon placed at left margin 0 and top margin 100.
		icon.load("AdManager", "OnIcon", 75, 75, 0, 100, "aster-media-code");
		icon.show();
		icon.close();

		// AdMob mediation, not the game, asks the custom event for its banner.
		AdlantisMediation mediation = new AdlantisMediation();
		mediation.requestBannerAd(new CustomEventBannerListener() {
			public void onReceivedAd(View view) { System.out.println("AdlantisMediation handed on " + view.getClass().getSimpleName()); }
			public void onFailedToReceiveAd() { System.out.println("AdlantisMediation failed to receive an ad"); }
		}, UnityPlayer.currentActivity, "Adlantis", "PublisherID=publisher-id", new AdSize(), new MediationAdRequest(), null);
		// destroy comes straight after the request, so only a view handed on during the request is
		// printed.
		mediation.destroy();
	}
}

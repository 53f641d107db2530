/*
 * Tests both interstitials through AdInterstitialBase. Load then show is expected to send these
 * messages in order, ending with onCloseSuccess once the shown ad closes.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

public class InterstitialTest extends AdTestBase
{
	private static void loadAndShow( AdInterstitialBase ad )
	{
		ad.load("Ads", "OnAd", "unit");
		ad.show();
		assertEquals(Arrays.asList("Ads OnAd onLoadSuccess", "Ads OnAd onShowStart", "Ads OnAd onShowSuccess", "Ads OnAd onCloseSuccess"), messages());
	}

	@Test
	public void adMobInterstitialLoadsAndShows()
	{
		loadAndShow(new AdMobInterstitial());
	}

	@Test
	public void mediationInterstitialLoadsAndShows()
	{
		loadAndShow(new MediationInterstitialManager());
	}

	@Test
	public void showWithoutALoadedAdAndAnEmptyAdUnitIdFail()
	{
		for ( AdInterstitialBase ad : new AdInterstitialBase[] { new AdMobInterstitial(), new MediationInterstitialManager() } )
		{
			// Clearing the log per ad keeps messages() to this round.
			ShadowLog.clear();
			// Before any load, the game object and method are still null, so the message reads
			// "null null onShowFailure".
			ad.show();
			// "_1" has an empty first field and is expected to fail the load; the last show, after
			// the ad has closed, is expected to fail too.
			ad.load("Ads", "OnAd", "_1");
			ad.load("Ads", "OnAd", "unit");
			ad.show();
			ad.show();
			assertEquals(Arrays.asList("null null onShowFailure", "Ads OnAd onLoadFailure", "Ads OnAd onLoadSuccess", "Ads OnAd onShowStart",
				"Ads OnAd onShowSuccess", "Ads OnAd onCloseSuccess", "Ads OnAd onShowFailure"), messages());
		}
	}
}

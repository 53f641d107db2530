/*
 * Tests the banner and the icon through AdBannerBase. load is expected to place one view in the
 * activity's content frame with the given size and margins, and close to take it out again. Each
 * assert reads state right after the call that posted the work. This holds because runOnUiThread
 * runs at once when called on the main thread, which the Robolectric test thread is.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.monetization.IMBanner;
import com.unity3d.player.UnityPlayer;

import jp.maru.mrd.IconCell;

import org.junit.Test;

import java.util.Arrays;

public class BannerTest extends AdTestBase
{
	private static ViewGroup content()
	{
		// addContentView adds views to this frame, so a placed ad is expected at index 0.
		return (ViewGroup) UnityPlayer.currentActivity.findViewById(android.R.id.content);
	}

	/**
	 * Loads ad at 10, 20 with size 320 x 50, shows and closes it, and answers the view it placed.
	 */
	private static View loadShowAndClose( AdBannerBase ad )
	{
		ad.load("Ads", "OnAd", 320, 50, 10, 20, "unit");
		View view = content().getChildAt(0);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
		// Traced: size 320 x 50 at 10, 20 becomes width 320, height 50, leftMargin 10 and
		// topMargin 20.
		assertEquals(Arrays.asList(320, 50, 10, 20), Arrays.asList(params.width, params.height, params.leftMargin, params.topMargin));
		
		ad.show();
		ad.close();
		// close removes the view, so the frame is expected to be empty again.
		assertEquals(0, content().getChildCount());
		return view;
	}

	@Test
	public void inMobiBannerIsPlacedShownAndClosed()
	{
		assertTrue(loadShowAndClose(new InMobiBanner()) instanceof IMBanner);
		assertEquals(Arrays.asList("Ads OnAd onLoadStart", "Ads OnAd onLoadSuccess", "Ads OnAd onShowStart", "Ads OnAd onShowSuccess",
			"Ads OnAd onCloseStart", "Ads OnAd onCloseSuccess"), messages());
	}

	@Test
	public void asterIconIsPlacedShownAndClosed()
	{
		assertTrue(loadShowAndClose(new AsterIcon()) instanceof IconCell);
		// The icon is expected to send no load messages, only the show and close ones.
		assertEquals(Arrays.asList("Ads OnAd onShowStart", "Ads OnAd onShowSuccess", "Ads OnAd onCloseStart", "Ads OnAd onCloseSuccess"), messages());
	}

	@Test
	public void showAfterCloseFails()
	{
		for ( AdBannerBase ad : new AdBannerBase[] { new InMobiBanner(), new AsterIcon() } )
		{
			ad.load("Ads", "OnAd", 320, 50, 0, 0, "unit");
			ad.close();
			ad.show();
			// Only the last two messages are compared, because load and close have logged before
			// them; for both ads, a show after close is expected to fail.
			assertEquals(Arrays.asList("Ads OnAd onShowStart", "Ads OnAd onShowFailure"), messages().subList(messages().size() - 2, messages().size()));
		}
	}

	@Test
	public void inMobiWithoutParamsPlacesNothing()
	{
		// Empty params call loadCustom with no fields; the InMobi banner is expected to place
		// nothing and send no message.
		new InMobiBanner().load("Ads", "OnAd", 320, 50, 0, 0, "");
		assertEquals(0, content().getChildCount());
		assertEquals(0, messages().size());
	}
}

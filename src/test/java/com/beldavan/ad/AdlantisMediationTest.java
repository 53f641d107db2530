/*
 * Tests AdlantisMediation the way AdMob mediation calls it, and AdUtility.stringToMap, which
 * parses its server parameter. request collects every view handed to the listener, so the size of
 * the list tells whether an ad was received.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBannerListener;
import com.unity3d.player.UnityPlayer;

import jp.adlantis.android.AdlantisView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdlantisMediationTest extends AdTestBase
{
	private static List<View> request( String serverParameter )
	{
		final List<View> received = new ArrayList<View>();
		AdlantisMediation mediation = new AdlantisMediation();
		// Failures are not recorded, so an empty list covers both onFailedToReceiveAd and no
		// answer at all.
		mediation.requestBannerAd(new CustomEventBannerListener() {
			public void onReceivedAd(View view) { received.add(view); }
			public void onFailedToReceiveAd() {}
		}, UnityPlayer.currentActivity, "Adlantis", serverParameter, new AdSize(), new MediationAdRequest(), null);
		// destroy follows at once, so only a view handed on during requestBannerAd itself is
		// counted.
		mediation.destroy();
		return received;
	}

	@Test
	public void aPublisherIdGivesAnAdlantisView()
	{
		List<View> received = request("PublisherID=abc");
		assertEquals(1, received.size());
		assertTrue(received.get(0) instanceof AdlantisView);
	}

	@Test
	public void noPublisherIdGivesNoAd()
	{
		// Null, an empty string, a missing PublisherID key and an empty value are each expected to
		// give no view.
		for ( String serverParameter : new String[] { null, "", "Other=abc", "PublisherID=" } )
			assertEquals(0, request(serverParameter).size());
	}

	@Test
	public void stringToMap()
	{
		assertNull(AdUtility.stringToMap(null));
		assertNull(AdUtility.stringToMap(""));
		
		Map<String, String> expected = new HashMap<String, String>();
		expected.put("PublisherID", "abc");
		expected.put("size", "1=2");
		expected.put("flag", "");
		// Traced: "size=1=2" splits at its first "=" only, keeping "1=2" as the value, and "flag"
		// has no "=", so it maps to "".
		assertEquals(expected, AdUtility.stringToMap("PublisherID=abc&size=1=2&flag"));
	}
}

/*
 * Tests AdMobDialog under Robolectric. Each test loads an ad unit, shows an alert dialog and
 * presses its positive button, then reads the AdView inside the dialog and the Unity messages
 * logged. Each test has its own dialog field, and pressPositive idles the main looper, so work
 * queued by the click has run before anything is asserted.
 */
package com.beldavan.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

public class AdMobDialogTest extends AdTestBase
{
	private final AdMobDialog dialog = new AdMobDialog();

	private void show( String positiveButton )
	{
		// Only the positive button text varies; "Game", "OnOk" and "ok" are what the press is
		// expected to send, logged as "Game OnOk ok".
		dialog.show(0, "Title", "Message", positiveButton, "Game", "OnOk", "ok", "", null, null, null, "", null, null, null);
	}

	private static AlertDialog pressPositive()
	{
		AlertDialog alertDialog = ShadowAlertDialog.getLatestAlertDialog();
		alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Without this idle, work the click queued on the main looper would not have run yet when
		// the asserts read the dialog and the log.
		shadowOf(Looper.getMainLooper()).idle();
		return alertDialog;
	}

	private static AdView adViewIn( AlertDialog alertDialog )
	{
		// The ad is expected as the first child of the dialog's custom view; the casts fail if
		// that view is not a ViewGroup holding an AdView.
		return (AdView) ((ViewGroup) shadowOf(alertDialog).getView()).getChildAt(0);
	}

	@Test
	public void loadShowAndPressAButton()
	{
		dialog.load("Ads", "OnAd", "unit_0");
		show("OK");
		AdView adView = adViewIn(pressPositive());
		adView.performClick();
		
		assertSame(AdSize.BANNER, adView.getAdSize());
		// The load and show messages come first, then the button's own message, then the close
		// messages; onLeaveApplication comes last, from the tap on the AdView.
		assertEquals(Arrays.asList("Ads OnAd onLoadStart", "Ads OnAd onLoadSuccess", "Ads OnAd onShowStart", "Ads OnAd onShowSuccess",
			"Game OnOk ok", "Ads OnAd onCloseStart", "Ads OnAd onCloseSuccess", "Ads OnAd onLeaveApplication"), messages());
	}

	@Test
	public void sizeCodesAndAOneFieldLoad()
	{
		// sizes[i] is the size expected for codes[i], so "unit_3" expects LEADERBOARD, while "9"
		// and "big" expect BANNER and MEDIUM_RECTANGLE.
		AdSize[] sizes = { AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize.FULL_BANNER, AdSize.LEADERBOARD, AdSize.SMART_BANNER, AdSize.BANNER, AdSize.MEDIUM_RECTANGLE };
		String[] codes = { "0", "1", "2", "3", "4", "9", "big" };
		for ( int i = 0; i < codes.length; i++ )
		{
			dialog.load("Ads", "OnAd", "unit_" + codes[i]);
			show("OK");
			assertSame(codes[i], sizes[i], adViewIn(pressPositive()).getAdSize());
		}
		
		// With no "_", the params have a single field, and the dialog is expected to carry no
		// custom view at all.
		dialog.load("Ads", "OnAd", "unit");
		show("OK");
		assertNull(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView());
	}

	@Test
	public void noButtonShowsNothing()
	{
		dialog.load("Ads", "OnAd", "unit_0");
		// With empty positive button text, no dialog is expected, and only the two load messages.
		show("");
		
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(Arrays.asList("Ads OnAd onLoadStart", "Ads OnAd onLoadSuccess"), messages());
	}

	@Test
	public void aRepeatedDialogKeepsItsAd()
	{
		// The same dialog object is loaded and shown twice, and each round must still hold a
		// MEDIUM_RECTANGLE ad.
		for ( int i = 0; i < 2; i++ )
		{
			dialog.load("Ads", "OnAd", "unit_1");
			show("OK");
			assertSame(AdSize.MEDIUM_RECTANGLE, adViewIn(pressPositive()).getAdSize());
		}
		assertEquals(2, Collections.frequency(messages(), "Ads OnAd onShowSuccess"));
	}
}

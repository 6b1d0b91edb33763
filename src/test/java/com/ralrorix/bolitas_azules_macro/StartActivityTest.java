/*
 * Covers StartActivity with the ads and consent SDKs stubbed: the consent form, the banner and
 * interstitial preload, btn_comenzar with an ad loaded, absent or failing, the share and rate
 * buttons, and the two-press exit on Back. click() returns the intent the button started, or null
 * if none.
 */
package com.ralrorix.bolitas_azules_macro;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start screen: consent, ads, its buttons and Back. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	private static final String STORE =
			"https://play.google.com/store/apps/details?id=com.ralrorix.bolitas_azules_macro";
	private StartActivity start;

	@Before
	public void openStartScreen() {
		AdMobile.mInterstitialAd = null; // a static, left over from the test before
		start = Robolectric.buildActivity(StartActivity.class).setup().get();
	}

	private Intent click(int button) {
		start.findViewById(button).performClick();
		return shadowOf(start).getNextStartedActivity();
	}

	@Test
	public void consentFormShowsOnceWhileRequired() {
		// Runs the consent update and the form load, which the stub posts to the main looper.
		ShadowLooper.idleMainLooper();
		List<String> logs = ShadowLog.getLogsForTag("GDPR").stream().map(log -> log.msg)
				.collect(Collectors.toList());
		assertEquals(1, logs.stream().filter(log -> log.startsWith("onConsentFormDismissed")).count());
		// The last GDPR message is logged after the form has stored OBTAINED.
		assertTrue(logs.get(logs.size() - 1).endsWith("REQUIRED = false"));
	}

	@Test
	public void bannerShowsAndInterstitialPreloads() {
		LinearLayout banner = start.findViewById(R.id.bannerContainer1);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// The load posted during setup has already arrived by the time setup() returns.
		assertNotNull(AdMobile.mInterstitialAd);
	}

	@Test
	public void comenzarOpensMainAfterInterstitialOrAtOnce() {
		InterstitialAd ad = AdMobile.mInterstitialAd;
		assertNotNull(ad);
		// The stub's show dismisses at once, so MainActivity starts right away and the used ad is
		// cleared.
		assertEquals(MainActivity.class.getName(), click(R.id.btn_comenzar).getComponent().getClassName());
		assertNull(AdMobile.mInterstitialAd);
		// With none loaded, MainActivity opens at once.
		assertEquals(MainActivity.class.getName(), click(R.id.btn_comenzar).getComponent().getClassName());
		// An ad that fails to show (this one was shown before) is dropped, and MainActivity opens.
		AdMobile.mInterstitialAd = ad;
		assertEquals(MainActivity.class.getName(), click(R.id.btn_comenzar).getComponent().getClassName());
		assertNull(AdMobile.mInterstitialAd);
	}

	@Test
	public void shareOffersStoreLink() {
		Intent chooser = click(R.id.btn_share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is exactly the store URL.
		assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensStorePageOrToasts() {
		assertEquals(STORE, click(R.id.btn_rate).getDataString());
		// With this set, startActivity throws when no activity resolves the intent, so the app
		// shows its toast and no intent is recorded.
		shadowOf(start.getApplication()).checkActivities(true);
		assertNull(click(R.id.btn_rate));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to open"));
	}

	@Test
	public void secondBackWithinThreeSecondsCloses() {
		start.onBackPressed();
		assertEquals(start.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
		// After 3 s the first press no longer counts, so the next press only toasts again; a third
		// press right after it closes the screen.
		ShadowLooper.idleMainLooper(3, SECONDS);
		start.onBackPressed();
		assertFalse(start.isFinishing());
		start.onBackPressed();
		assertTrue(start.isFinishing());
	}
}

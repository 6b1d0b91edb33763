/*
 * Opens MainActivity with the intent StartActivity's btn_comenzar sends. Robolectric shadows stand
 * in for the overlay permission, dialogs and the window manager. Before each test, the static
 * ball, target and interstitial are cleared, because these statics persist from one test to the
 * next. The tests cover colour picking, the one-ball rule, dragging and dropping, the permission
 * dialog and the interstitial every adCounterGame-th ball.
 */
package com.ralrorix.bolitas_azules_macro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The main screen, the ball and its interstitial, as btn_comenzar opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;
	private View save;

	@Before
	public void openMainScreen() {
		// Statics, left over from the test before.
		BotaWindow.inflate = null;
		BotaDeleteWin.inflate = null;
		AdMobile.mInterstitialAd = null;
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		start.findViewById(R.id.btn_comenzar).performClick();
		Intent intent = shadowOf(start).getNextStartedActivity();
		main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Lets the interstitial load posted by onCreate arrive, so mInterstitialAd starts
		// non-null.
		ShadowLooper.idleMainLooper();
		save = main.findViewById(R.id.btn_save);
	}

	private static List<View> windows() {
		// Every view added through BotaWindow.windowManager and not yet removed.
		return ((ShadowWindowManagerImpl) Shadow.extract(BotaWindow.windowManager)).getViews();
	}

	private static void touch(int action, float x, float y) {
		// The x and y given here are the raw coordinates dragBall reads.
		BotaWindow.inflate.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private static void dropOnTarget() {
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		// A move is needed first, because only a move creates the target.
		touch(MotionEvent.ACTION_MOVE, 1, 1);
		WindowManager.LayoutParams target =
				(WindowManager.LayoutParams) BotaDeleteWin.inflate.getLayoutParams();
		// The target's centre falls inside its rectangle, so the release removes the ball.
		touch(MotionEvent.ACTION_UP, target.x + target.width / 2f, target.y + target.height / 2f);
	}

	@Test
	public void colourListPaintsTheBall() {
		ShadowSettings.setCanDrawOverlays(true);
		assertTrue(((LinearLayout) main.findViewById(R.id.bannerContainer2)).getChildAt(0) instanceof AdView);
		RecyclerView colours = main.findViewById(R.id.recycler_color);
		// botao_colors has 17 entries, and positions count from 0, so position 4 is color5 and
		// position 9 is color10.
		assertEquals(17, colours.getAdapter().getItemCount());
		colours.findViewHolderForAdapterPosition(4).itemView.performClick();
		save.performClick();
		assertEquals(main.getColor(R.color.color5),
				BotaWindow.inflate.getBackgroundTintList().getDefaultColor());
		colours.findViewHolderForAdapterPosition(9).itemView.performClick();
		assertEquals(main.getColor(R.color.color10),
				BotaWindow.inflate.getBackgroundTintList().getDefaultColor());
	}

	@Test
	public void ballGoesUpOnceDragsAndIsDroppedOnTarget() {
		ShadowSettings.setCanDrawOverlays(true);
		save.performClick();
		View ball = BotaWindow.inflate;
		// Counted relative to this size, since other windows may be in the list too.
		int shown = windows().size();
		save.performClick();
		assertSame(ball, BotaWindow.inflate);
		assertEquals(shown, windows().size());

		// Traced: (50−10, 70−10) gives the position (40, 60).
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		touch(MotionEvent.ACTION_MOVE, 50, 70);
		assertEquals(40, BotaWindow.params.x);
		assertEquals(60, BotaWindow.params.y);
		View target = BotaDeleteWin.inflate;
		assertTrue(windows().contains(target));
		// A release away from the target removes only the target.
		touch(MotionEvent.ACTION_UP, 50, 70);
		assertFalse(windows().contains(target));
		assertTrue(windows().contains(ball));

		dropOnTarget();
		assertFalse(windows().contains(ball));
		assertEquals(shown - 1, windows().size());
		assertNull(BotaWindow.inflate);
	}

	@Test
	public void withoutPermissionDialogOpensOverlaySettings() {
		// This test never grants the overlay permission, so the click opens the dialog instead of
		// a ball.
		save.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertNull(BotaWindow.inflate);
		dialog.findViewById(R.id.btnkeep).performClick();
		Intent settings = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
		assertEquals("package:" + main.getPackageName(), settings.getDataString());
		assertFalse(dialog.isShowing());

		save.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnclose).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// btnclose starts nothing.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void everyCounterthBallShowsInterstitial() {
		ShadowSettings.setCanDrawOverlays(true);
		// The ad stays loaded through the first adCounterGame−1 balls, and only the last click
		// uses it up. dropOnTarget removes each ball so the next click can add one.
		for (int i = 1; i <= AdMobile.adCounterGame; i++) {
			assertNotNull(AdMobile.mInterstitialAd);
			save.performClick();
			assertEquals(i == AdMobile.adCounterGame, AdMobile.mInterstitialAd == null);
			dropOnTarget();
		}
		// Runs the reload requested after the ad was shown.
		ShadowLooper.idleMainLooper();
		InterstitialAd next = AdMobile.mInterstitialAd;
		assertNotNull(next);
		// An ad that fails to show (this one was shown before) is dropped, and another requested.
		next.show(main);
		AdMobile.showInterAdMain(main);
		ShadowLooper.idleMainLooper();
		assertNotNull(AdMobile.mInterstitialAd);
		assertNotSame(next, AdMobile.mInterstitialAd);
	}
}

/*
 * Checks the app-open ad around the splash by counting messages logged under the exact tag
 * "AdOpenApp " (trailing space included). Nothing is logged before 2470 ms; at that moment one
 * "Can not show ad." appears. After the app goes to the background and comes back through
 * StartActivity, one "Will show ad." appears.
 */
package com.ralrorix.bolitas_azules_macro;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The app-open ad, alone in its class: ProcessLifecycleOwner lives as long as the JVM. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

	private static long logged(String message) {
		return ShadowLog.getLogsForTag("AdOpenApp ").stream()
				.filter(log -> log.msg.equals(message)).count();
	}

	@Test
	public void splashWaitsThenAdShowsWhenAppReturns() {
		// Android creates the manifest's providers before the app starts; Robolectric does not.
		Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
		long started = SystemClock.uptimeMillis();
		ActivityController<Sp_Activity> splash = Robolectric.buildActivity(Sp_Activity.class).setup();
		// Idles to 1 ms short of 2470 ms after the start, so the next idle of 1 ms lands exactly
		// on it.
		ShadowLooper.idleMainLooper(started + 2469 - SystemClock.uptimeMillis(), MILLISECONDS);
		assertEquals(0, logged("Can not show ad."));
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertEquals(1, logged("Can not show ad."));
		splash.pause().stop();
		// A second of idling runs work posted to the main looper, such as the stub's delayed ad
		// delivery, before the app returns.
		ShadowLooper.idleMainLooper(1, SECONDS);
		assertEquals(0, logged("Will show ad."));
		// Creating another activity brings the process back to the foreground.
		Robolectric.buildActivity(StartActivity.class).setup();
		assertEquals(1, logged("Will show ad."));
	}
}

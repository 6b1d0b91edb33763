/*
 * The first test follows the launcher's intent: it checks that the Application is MyApplication,
 * and that the splash starts nothing through 2119 ms and finishes at 2120 ms. The splash then
 * hands over to StartActivity. The second test reaches the private appOpenAd and loadTime fields
 * of AdOpenApp by reflection to check two cases. In the first, an ad that fails to show is
 * replaced. In the second, availability ends at four hours after the load.
 */
package com.ralrorix.bolitas_azules_macro;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launch, as the README starts the app: mvn test -Dtest=LaunchTest. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	static Activity open(Intent intent) throws Exception {
		// Only explicit intents work here: a null component throws, and a class that is not an
		// Activity fails asSubclass.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void launcherShowsSplashThenStartScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof MyApplication);
		long created = SystemClock.uptimeMillis();
		Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Timed from just before the splash is created, so the 2120 ms delay is counted from its
		// creation.
		ShadowLooper.idleMainLooper(created + 2119 - SystemClock.uptimeMillis(), MILLISECONDS);
		// peek leaves the intent queued, so getNextStartedActivity below still returns it.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		ShadowLooper.idleMainLooper(1, MILLISECONDS);
		assertTrue(splash.isFinishing());
		Activity screen = open(shadowOf(splash).getNextStartedActivity());
		System.out.println("On screen after the splash: " + screen.getClass().getSimpleName());
		assertEquals(StartActivity.class, screen.getClass());
	}

	@Test
	public void appOpenAdIsReplacedWhenItFailsToShowAndExpiresAfterFourHours() throws Exception {
		AdOpenApp adOpen = new AdOpenApp((MyApplication) RuntimeEnvironment.getApplication());
		assertFalse(adOpen.isAdAvailable());
		adOpen.fetchAd();
		// Runs the load posted to the main looper.
		ShadowLooper.idleMainLooper();
		assertTrue(adOpen.isAdAvailable());
		// An ad that fails to show (this one was shown before) is dropped, and another requested.
		Field appOpenAd = AdOpenApp.class.getDeclaredField("appOpenAd");
		appOpenAd.setAccessible(true);
		AppOpenAd shown = (AppOpenAd) appOpenAd.get(adOpen);
		// Showing once marks this ad as shown, so the show inside showAdIfAvailable fails and
		// triggers the failure path.
		shown.show(null);
		adOpen.showAdIfAvailable();
		ShadowLooper.idleMainLooper();
		assertNotSame(shown, appOpenAd.get(adOpen));
		assertTrue(adOpen.isAdAvailable());
		Field loadTime = AdOpenApp.class.getDeclaredField("loadTime");
		loadTime.setAccessible(true);
		// 4 × 3,600,000 = 14,400,000 ms.
		long fourHours = 4 * 3600000L;
		loadTime.setLong(adOpen, System.currentTimeMillis() - fourHours + 60000);
		assertTrue(adOpen.isAdAvailable());
		// At exactly four hours old (a little more once the check runs) the ad counts as expired.
		loadTime.setLong(adOpen, System.currentTimeMillis() - fourHours);
		assertFalse(adOpen.isAdAvailable());
	}
}

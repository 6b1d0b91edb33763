package com.ralrorix.bolitas_azules_macro;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Shows an app-open ad whenever the whole process returns to the foreground, using the last
 * started or resumed activity as the host.
 */
public class AdOpenApp implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

	private static final String LOG_TAG = "AdOpenApp ";
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000003";
	private final MyApplication myApplication;
	
	private AppOpenAd appOpenAd = null;
	String ScreenName;
	private AppOpenAd.AppOpenAdLoadCallback loadCallback;
	private Activity currentActivity;
	/**
	 * Static, so the guard holds across instances.
	 */
	private static boolean isShowingAd = false;

	/** Inicializa el objeto. */
	public AdOpenApp(MyApplication myApplication) {
		this.myApplication = myApplication;
		this.myApplication.registerActivityLifecycleCallbacks(this);
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	/** onStart es llamado cuando la aplicación entra en su estado en primer plano. */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onStart() {
		// Sp_Activity is matched by its simple class name; renaming that class removes the delay.
		ScreenName = currentActivity.getClass().getSimpleName();
		if (ScreenName.equals("Sp_Activity")) {
			Handler delay = new Handler();
			// Sp_Activity moves on after 2120 ms, so the ad shown after 2470 ms appears on the
			// activity that follows it.
			delay.postDelayed(this::showAdIfAvailable, 2470);
		} else {
			showAdIfAvailable();
			Log.d(LOG_TAG, "onStart");
		}
	}

	/** Muestra el anuncio si uno está disponible. */
	public void showAdIfAvailable() {
		// Sólo muestra un anuncio si no se muestra uno ya.
		if (!isShowingAd && isAdAvailable()) {
			Log.d(LOG_TAG, "Will show ad.");
			FullScreenContentCallback fullScreenContentCallback =
					new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Establece la referencia al valor null para que no
							// muestre el anuncio una segunda vez.
							appOpenAd = null;
							// The flag is cleared only on dismissal, and the next ad is requested
							// right away.
							isShowingAd = false;
							fetchAd();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							appOpenAd = null;
							fetchAd();
						}

						@Override
						public void onAdShowedFullScreenContent() {
							isShowingAd = true;
						}
					};
			appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
			// currentActivity is whichever activity was last started or resumed.
			appOpenAd.show(currentActivity);

		} else {
			Log.d(LOG_TAG, "Can not show ad.");
			// A missing or expired ad triggers a load, so a later foreground event may have one.
			fetchAd();
		}
	}

	/** Solicita otro anuncio. */
	public void fetchAd() {
		// Tenemos en cuenta el siguiente caso:
		// - Si hay un anuncio disponible, no pedimos otro.
		if (isAdAvailable()) {
			// A request still in flight is not tracked, so calls before onAdLoaded each send
			// another request.
			return;
		}

		loadCallback =
				new AppOpenAd.AppOpenAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull AppOpenAd ad) {
						// Se llama cuando se cargó un anuncio.
						appOpenAd = ad;
						// Stored for the four-hour expiry check.
						loadTime = (new Date()).getTime();
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Se deja en blanco ya que no se muestra el anuncio.
					}
				};
		AdRequest request = getAdRequest();
		AppOpenAd.load(
				myApplication, AD_UNIT_ID, request,
				AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
	}

	/** Escribe cuando fue cargado el proximo anuncio. */
	private long loadTime = 0;

	/** Comprueba cuando fue originalmente puesto un anuncio a tribibucion. */
	private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
		// Milliseconds since the last load; with loadTime still 0 the difference is the whole
		// epoch time, so the check fails.
		long dateDifference = (new Date()).getTime() - this.loadTime;
		long numMilliSecondsPerHour = 3600000;
		// For example, numHours 4 gives a limit of 14,400,000 ms.
		return (dateDifference < (numMilliSecondsPerHour * numHours));
	}

	/** Prepara una solicitud de anuncios para otro AppOpenAd. */
	private AdRequest getAdRequest() {
		return new AdRequest.Builder().build();
	}

	/** Comprueba si un anuncio está disponible. */
	public boolean isAdAvailable() {
		// An ad counts as available only for four hours after it loaded.
		return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

	@Override
	public void onActivityStarted(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity) {}

	@Override
	public void onActivityPaused(@NonNull Activity activity) {}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Cleared when any activity is destroyed; the next start or resume sets it again.
		currentActivity = null;
	}
}

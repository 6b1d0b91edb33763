/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network, no real ad. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * What the interstitial and the app-open ad share: shown, then closed by the user at once; an ad
 * shown before fails to show again.
 */
public abstract class FullScreenAd {
	private FullScreenContentCallback callback;
	private boolean shown;

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		if (shown) {
			if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError());
			return;
		}
		shown = true;
		if (callback != null) {
			// Here showed and dismissed come back to back with nothing on screen; the SDK reports
			// dismissal only when the user closes the ad.
			callback.onAdShowedFullScreenContent();
			callback.onAdDismissedFullScreenContent();
		}
	}

	/** Delivers a load later on the main looper, as the SDK calls back. */
	protected static void deliver(Runnable onLoaded) {
		new Handler(Looper.getMainLooper()).post(onLoaded);
	}
}

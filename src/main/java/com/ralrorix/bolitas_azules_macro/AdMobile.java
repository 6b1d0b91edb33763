package com.ralrorix.bolitas_azules_macro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Static holder for the single interstitial shared by all activities; a new load replaces whatever
 * was held.
 */
public class AdMobile {

	static InterstitialAd mInterstitialAd;
	public static int adCounterGame = 3;

	/**
	 * Loading is asynchronous, so mInterstitialAd keeps its old value until a callback fires, and
	 * a failed load clears it.
	 */
	static public void loadInterAd(Context ctx) {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(ctx, "ca-app-pub-0000000000000000/0000000001", adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						mInterstitialAd = null;
					}
				});
	}

	/**
	 * Opens intent only after the ad is dismissed or fails to show, or at once when no ad is loaded,
	 * so navigation never waits on a load.
	 */
	static public void showInterAd(Activity ctx, Intent intent) {
		if (mInterstitialAd != null) {
			mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					// The interstitial ad has been dismissed.
					startActivity(ctx,intent);
				}

				@Override
				public void onAdShowedFullScreenContent() {
					// The interstitial ad has been shown.
					// Make sure to set your reference to null so you don't
					// show it a second time.
					mInterstitialAd = null;
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					// Called when ad fails to show: drop it and go on.
					mInterstitialAd = null;
					startActivity(ctx,intent);
				}

			});
			mInterstitialAd.show(ctx);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
			startActivity(ctx,intent);
		}
	}

	/**
	 * Shows the ad without navigating and requests a new one after dismissal or a failed show; does
	 * nothing when no ad is loaded.
	 */
	static public void showInterAdMain(Activity ctx) {
		if (mInterstitialAd != null) {
			mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					// The interstitial ad has been dismissed.
					loadInterAd(ctx);
				}

				@Override
				public void onAdShowedFullScreenContent() {
					// The interstitial ad has been shown.
					// Make sure to set your reference to null so you don't
					// show it a second time.
					mInterstitialAd = null;
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					// Called when ad fails to show: drop it and request another.
					mInterstitialAd = null;
					loadInterAd(ctx);
				}

			});
			mInterstitialAd.show(ctx);
		}
	}

	/**
	 * Each call builds a new LARGE_BANNER AdView and appends it, so repeated calls on one layout
	 * add more banners.
	 */
	public static void loadBannerAdView(final LinearLayout get_banner_view, final Context ctx) {
		Log.i("AdNetword", "bannerAdmob");
		AdView adView = new AdView(ctx);
		adView.setAdSize(AdSize.LARGE_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
		AdRequest.Builder builder = new AdRequest.Builder();
		adView.loadAd(builder.build());

		ViewGroup parentView = (ViewGroup) get_banner_view.getParent();
		parentView.removeView(adView);
		get_banner_view.addView(adView);
	}

	/**
	 * A null intent is ignored, so an ad can be shown without navigating anywhere.
	 */
	static void startActivity(Context ctx,Intent intent) {
		if (intent != null) ctx.startActivity(intent);
	}

}

/*
 * Drives the home screen: it starts the consent check, preloads an interstitial and loads a
 * banner, then wires three buttons. The start button opens MainActivity through
 * AdMobile.showInterAd, so navigation happens after an ad closes or at once when none is loaded.
 * Share and rate open store links, and Back needs two presses within three seconds to exit.
 */
package com.ralrorix.bolitas_azules_macro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class StartActivity extends AppCompatActivity {

	private LinearLayout btn_comenzar, btn_share, btn_rate, bannerContainer1;
	/**
	 * Set by the first Back press and cleared after three seconds; a second press while set closes
	 * every activity of the task.
	 */
	private boolean exit_app = false;
	private Animation animation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		Window window = getWindow();
		window.setNavigationBarColor(ContextCompat.getColor(StartActivity.this, R.color.botoa1));
		new GDPR_Class(this);
		// Loading here gives the interstitial time to arrive before the start button is tapped; if
		// it hasn't, showInterAd navigates without an ad.
		AdMobile.loadInterAd(StartActivity.this);

		btn_comenzar = findViewById(R.id.btn_comenzar);
		btn_share = findViewById(R.id.btn_share);
		btn_rate = findViewById(R.id.btn_rate);
		bannerContainer1 = findViewById(R.id.bannerContainer1);
		AdMobile.loadBannerAdView(bannerContainer1, StartActivity.this);
		// One animation object is shared by all three buttons, fading each from 10% to full
		// opacity over half a second.
		animation = new AlphaAnimation(0.1f, 1.0f);
		animation.setDuration(500);

		btn_comenzar.setOnClickListener(view -> {
			btn_comenzar.startAnimation(animation);
			startActivityes(new Intent(StartActivity.this, MainActivity.class));
		});

		btn_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				btn_share.startAnimation(animation);
				try {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id="
									+ getApplicationContext().getPackageName());
					// Exceptions, such as when no app can handle the intent, are shown as a toast
					// instead of ending the activity.
					startActivity(Intent.createChooser(intent, " "));

				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		btn_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				btn_rate.startAnimation(animation);
				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
						+ getApplicationContext().getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Unable to open\n" + e.getMessage(),
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	void startActivityes(Intent launchactivity) {
		AdMobile.showInterAd(StartActivity.this, launchactivity);
	}

	@Override
	public void onBackPressed() {
		if (exit_app) {
			finishAffinity();
		} else {
			Toast.makeText(this, R.string.app_exit,
					Toast.LENGTH_SHORT).show();
			exit_app = true;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					exit_app = false;
				}
			}, 3000);
		}
	}
}

/*
 * Starts the mobile ads library when the process is created, then builds the app-open ad manager,
 * which registers itself for activity and process lifecycle events.
 */
package com.ralrorix.bolitas_azules_macro;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

	private static AdOpenApp adOpen;
	@Override
	public void onCreate() {
		super.onCreate();
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}});
		adOpen = new AdOpenApp(this);
	}

}

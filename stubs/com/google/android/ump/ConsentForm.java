/* Stand-in for the User Messaging Platform SDK (consent for ads, not served here): no network. */
package com.google.android.ump;

import android.app.Activity;

/** Shown, then dismissed by the user at once, which obtains consent. */
public class ConsentForm {
	public interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError formError);
	}

	private final ConsentInformation information;

	ConsentForm(ConsentInformation information) {
		this.information = information;
	}

	public void show(Activity activity, OnConsentFormDismissedListener listener) {
		// Stores OBTAINED without showing anything; in the SDK, the user's choice decides the
		// status.
		information.preferences.edit()
				.putInt("status", ConsentInformation.ConsentStatus.OBTAINED).apply();
		listener.onConsentFormDismissed(null);
	}
}

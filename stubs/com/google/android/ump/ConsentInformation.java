/* Stand-in for the User Messaging Platform SDK (consent for ads, not served here): no network. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** The consent status is kept in the app's preferences: REQUIRED until the form is dismissed. */
public class ConsentInformation {
	public static class ConsentStatus {
		public static final int UNKNOWN = 0;
		public static final int NOT_REQUIRED = 1;
		public static final int REQUIRED = 2;
		public static final int OBTAINED = 3;
	}

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}

	final SharedPreferences preferences;

	ConsentInformation(Context context) {
		preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
			OnConsentInfoUpdateSuccessListener onSuccess,
			OnConsentInfoUpdateFailureListener onFailure) {
		// Always succeeds and ignores params; the SDK can call onFailure.
		new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
	}

	public boolean isConsentFormAvailable() {
		// Always true here; the SDK answers from the consent info it fetched.
		return true;
	}

	public int getConsentStatus() {
		return preferences.getInt("status", ConsentStatus.REQUIRED);
	}
}

package com.ralrorix.bolitas_azules_macro;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Requests consent status on construction and loads a form if one exists; the form is shown only
 * while status is REQUIRED.
 */
public class GDPR_Class {

	private final Activity activity;
	private ConsentInformation consentInformation;
	private ConsentForm consentForm;

	public GDPR_Class(Activity ctx) {
		activity = ctx;
		ConsentRequestParameters params = new ConsentRequestParameters
				.Builder()
				.setTagForUnderAgeOfConsent(false) // Establezca true 
				// si desea indicar que es posible que 
				// los usuarios sean tratados como menores
				.build(); // Certifíquese de obtener una instancia de la 
		// información del consentimiento mediante la siguiente línea 
		// antes de solicitar una actualización (de lo contrario, las 
		// condiciones sobre si el formulario debe estar disponible pueden no ser válidas):
		consentInformation = UserMessagingPlatform.getConsentInformation(activity);
		// The update is asynchronous; the constructor returns before either callback runs.
		consentInformation.requestConsentInfoUpdate(
				activity,
				params,
				() -> {
					Log.d("GDPR","formSuccess: " + 
					"consentInformation.isConsentFormAvailable() = " +  
					consentInformation.isConsentFormAvailable());
					  // The form is loaded only when the platform reports one for this user.
					  if(consentInformation.isConsentFormAvailable())
					  { loadForm();}
				},
				formError ->
						Log.d("GDPR", "formError: " + formError.getMessage()));
	}

	/**
	 * Loads a fresh form on every call; because a dismissal calls it again, the form reappears
	 * until status is no longer REQUIRED.
	 */
	public void loadForm() {
		UserMessagingPlatform.loadConsentForm(
				activity,
				new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
					@Override
					public void onConsentFormLoadSuccess(ConsentForm consentForm) {
						GDPR_Class.this.consentForm = consentForm;
						Log.d("GDPR", "consentForm: " +
								"consentInformation.getConsentStatus() == " + 
								"ConsentInformation.ConsentStatus.REQUIRED = " +
								(consentInformation.getConsentStatus() ==
									ConsentInformation.ConsentStatus.REQUIRED));
						if (consentInformation.getConsentStatus() ==
								ConsentInformation.ConsentStatus.REQUIRED) {
							consentForm.show(activity,
									new ConsentForm.OnConsentFormDismissedListener() {
										@Override
										public void onConsentFormDismissed(FormError formError) {
											// formError is null when the form was dismissed without error
											Log.d("GDPR", "onConsentFormDismissed: " +
													(formError != null ? formError.getMessage() : null));
											// The reload re-checks the updated status, so once
											// consent is obtained no form is shown.
											loadForm();
										}
									});
						}
					}
				},
				new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
					@Override
					public void onConsentFormLoadFailure(FormError formError) {
						// A load failure is only logged, with no retry.
						Log.d("GDPR", "onConsentFormLoadFailure: " +
								formError.getMessage());
					}
				}
		);
	}
}

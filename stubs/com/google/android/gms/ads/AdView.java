/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network, no real ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain blank view of the banner's size where the banner would be. */
public class AdView extends View {
	private AdSize adSize = new AdSize(0, 0);

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {}

	/**
	 * Does nothing here; the SDK's loadAd requests a banner and shows it in this view.
	 */
	public void loadAd(AdRequest request) {}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
				resolveSize((int) (adSize.height * density), heightMeasureSpec));
	}
}

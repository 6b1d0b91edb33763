/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network, no real ad. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize LARGE_BANNER = new AdSize(320, 100);

	final int width, height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}

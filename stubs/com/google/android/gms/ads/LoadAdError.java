/* Stand-in for the Google Mobile Ads SDK (an ad service, not served here): no network, no real ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {}

// Stand-in for Google Mobile Ads (play-services-ads is not served here): it fills no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

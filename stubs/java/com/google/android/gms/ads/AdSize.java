// Stand-in for Google Mobile Ads (play-services-ads is not served here): it fills no ad.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * These sizes have no dimensions here; in the SDK the medium rectangle is 300 by 250 dp.
     */
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();
}

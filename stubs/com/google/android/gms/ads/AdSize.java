/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: no ad service runs, so banners
 * stay empty and interstitials fail to load.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}

/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: no ad service runs, so banners
 * stay empty and interstitials fail to load.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

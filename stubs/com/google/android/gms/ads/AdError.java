/*
 * Stand-in for the Mobile Ads SDK, which no registry here serves: no ad service runs, so banners
 * stay empty and interstitials fail to load.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

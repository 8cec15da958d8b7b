package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad network's interstitial: no ad ever loads, so none is shown and the listener is never called. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Asks for an ad; the stand-in network has none. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad has loaded: never. */
    public boolean isLoaded() {
        // Always false in this stub, unlike the Mobile Ads SDK, where it turns true once loadAd
        // succeeds.
        return false;
    }

    public void show() {
    }
}

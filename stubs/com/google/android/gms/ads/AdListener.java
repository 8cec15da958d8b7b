package com.google.android.gms.ads;

/** Stand-in for the ad network's ad listener: the stand-in network never calls it. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}

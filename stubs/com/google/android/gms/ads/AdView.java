package com.google.android.gms.ads;

/** Stand-in for the ad network's banner view: no ad ever loads or shows. */
public class AdView extends BaseAdView {
}

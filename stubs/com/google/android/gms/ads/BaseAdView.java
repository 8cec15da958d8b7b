package com.google.android.gms.ads;

/** Stand-in for the ad network's ad view base: no ad ever loads or shows, so there is nothing to destroy, pause or resume. */
public class BaseAdView {
    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}

package com.google.android.gms.ads;

/** Stand-in for the ad network's banner view: no ad ever loads or shows, so there is nothing to destroy, pause or resume. */
public class AdView {
    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}

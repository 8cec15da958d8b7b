/*
 * Ad listener for the editor's interstitial that shows the ad as soon as loading finishes.
 */
package com.photo.editor.app.listener;

import com.google.android.gms.ads.AdListener;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Listener of the editor's interstitial: shows it once it has loaded.
 */
public class InterstitialAdListener extends AdListener {
    private final Vstar_EditingActivity activity;

    public InterstitialAdListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Only a successful load reaches here; a failed load falls to AdListener's empty default,
        // so nothing is shown.
        Vstar_EditingActivity.showInterstitial(activity);
    }
}

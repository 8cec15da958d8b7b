package com.photo.editor.app.listener;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Listener of the editor's interstitial: shows it once it has loaded.
 */
public class InterstitialAdListener extends c.d.b.a.a.a_2 {
    private final Vstar_EditingActivity activity;

    public InterstitialAdListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Vstar_EditingActivity.showInterstitial(activity);
    }
}

/*
 * Click handler for the shared screen's on-screen back button that takes the hardware back key's
 * path.
 */
package com.photo.editor.app.action;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_SharedActivity;

/**
 * The shared screen's back button: does what the back key does there.
 */
public class SharedBackListener implements View.OnClickListener {

    private final Vstar_SharedActivity activity;

    public SharedBackListener(Vstar_SharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routing through onBackPressed keeps the button and the key behaving the same.
        activity.onBackPressed();
    }
}

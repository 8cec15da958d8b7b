/*
 * Click handler for the album's on-screen back button that takes the same path as the hardware
 * back key.
 */
package com.photo.editor.app.action;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_MyCreationActivity;

/**
 * The album's back button: does what the back key does there.
 */
public class MyCreationBackListener implements View.OnClickListener {

    private final Vstar_MyCreationActivity activity;

    public MyCreationBackListener(Vstar_MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going through onBackPressed means any override in the album applies to this button and
        // to the key alike.
        activity.onBackPressed();
    }
}

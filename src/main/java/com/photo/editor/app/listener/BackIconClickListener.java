/*
 * Click handler for the editor's back icon, identical in effect to the hardware back key.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * The back icon: acts like the back key (the editor asks before leaving).
 */
public class BackIconClickListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;

    public BackIconClickListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Going through onBackPressed means the icon and the key share one exit path.
        activity.onBackPressed();
    }
}

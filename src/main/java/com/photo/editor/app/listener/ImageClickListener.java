/*
 * Click handler on the photo that takes the current sticker out of edit mode.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * A tap on the photo takes the current sticker out of edit mode.
 */
public class ImageClickListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;

    public ImageClickListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same call is shared with the frame and canvas handlers.
        activity.clearCurrentSticker();
    }
}

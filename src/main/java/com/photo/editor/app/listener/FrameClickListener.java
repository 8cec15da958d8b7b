/*
 * Click handler on the editor's frame that takes the current sticker out of edit mode.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * A tap on the frame takes the current sticker out of edit mode.
 */
public class FrameClickListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;

    public FrameClickListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same call is used by the canvas, photo and touch callbacks, so all of them end
        // editing the same way.
        activity.clearCurrentSticker();
    }
}

/*
 * TouchCallback for the photo that takes the current sticker out of edit mode whenever a touch
 * goes down on it.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.photo.editor.app.touch.TouchCallback;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Touches on the unlocked photo: like a tap on it, they take the current sticker out of edit mode.
 */
public class ImageTouchCallback implements TouchCallback {
    private final Vstar_EditingActivity activity;

    public ImageTouchCallback(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchDown(View view) {
        // This fires on the down event, so editing ends as soon as a finger lands, before any
        // drag.
        activity.clearCurrentSticker();
    }
}

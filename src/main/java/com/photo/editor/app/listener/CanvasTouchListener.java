/*
 * Touch handler on the editor's canvas that takes the current sticker out of edit mode on every
 * touch event it receives.
 */
package com.photo.editor.app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * A touch on the canvas takes the current sticker out of edit mode.
 */
public class CanvasTouchListener implements View.OnTouchListener {
    private final Vstar_EditingActivity activity;

    public CanvasTouchListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This runs for each event, down, move and up alike, not just the first.
        activity.clearCurrentSticker();
        // Returning false leaves the event unconsumed, so the canvas's own touch handling still
        // runs.
        return false;
    }
}

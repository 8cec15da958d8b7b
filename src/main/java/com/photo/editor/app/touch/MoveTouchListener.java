/*
 * Keeps the offset between the finger and the view at ACTION_DOWN and applies it again on each
 * ACTION_MOVE, so the view keeps its place under the finger.
 */
package com.photo.editor.app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags its view with one finger. Returns false, so the view's click listener still gets taps.
 */
public class MoveTouchListener implements View.OnTouchListener {
    private float dx, dy;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the view's own coordinates shift while it
            // moves. For example, a view at x 100 touched at raw x 130 gives dx -30, so a later
            // raw x of 180 puts the view at 150.
            dx = view.getX() - event.getRawX();
            dy = view.getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            view.setX(event.getRawX() + dx);
            view.setY(event.getRawY() + dy);
        }
        return false;
    }
}

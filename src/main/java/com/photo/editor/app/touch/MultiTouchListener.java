/*
 * Each event reduces up to two pointers to a midpoint, a distance and an angle in the parent's
 * coordinates. The change since the previous event is then added to the view's translation, scale
 * and rotation, with the previous values kept in fields between calls. A move is applied only when
 * the pointer count matches the last event's. Adding or lifting a finger therefore resets the
 * baseline instead of making the view jump.
 */
package com.photo.editor.app.touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves its view with one finger; with two it also scales it by their change of distance and
 * rotates it by their change of angle. Each gesture's start is reported to the callback.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private final TouchCallback callback;
    /** Pointers seen at the last event (0 after one lifts, so the next move only records). */
    private int count;
    private float lastX, lastY, lastDist, lastAngle;

    public MultiTouchListener(TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            callback.onTouchDown(view);
        }
        int n = Math.min(event.getPointerCount(), 2);
        // With one pointer both points are the same, so dist is 0 and angle is 0. Only the
        // midpoint then drives movement.
        float[] p = {event.getX(0), event.getY(0), event.getX(n - 1), event.getY(n - 1)};
        // Into the parent's coordinates, which the view's own moves do not change.
        view.getMatrix().mapPoints(p);
        float x = (p[0] + p[2]) / 2, y = (p[1] + p[3]) / 2;
        float dist = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
        float angle = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
        // For example, two fingers that go from 100 px apart to 200 px apart double the scale. If
        // the line between them turns from 0° to 90°, 90° is added to the rotation.
        if (action == MotionEvent.ACTION_MOVE && n == count) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            // Checking lastDist > 0 avoids dividing by zero when the last event had a single
            // pointer or two touching ones.
            if (n == 2 && lastDist > 0) {
                view.setScaleX(view.getScaleX() * dist / lastDist);
                view.setScaleY(view.getScaleY() * dist / lastDist);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        count = action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP ? 0 : n;
        lastX = x;
        lastY = y;
        lastDist = dist;
        lastAngle = angle;
        // Returning true claims the whole gesture, so every later move of the gesture arrives
        // here.
        return true;
    }
}

/*
 * Lets the editor learn, at ACTION_DOWN, which view a MultiTouchListener gesture began on.
 */
package com.photo.editor.app.touch;

import android.view.View;

/**
 * Told by MultiTouchListener when a gesture on its view starts.
 */
public interface TouchCallback {
    void onTouchDown(View view);
}

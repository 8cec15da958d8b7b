/*
 * Seek-bar listener that copies the bar's progress into the editor's overlayAlpha field and onto
 * the overlay view's alpha.
 */
package com.photo.editor.app.listener;

import android.widget.SeekBar;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * The opacity bar: its progress (0 to 255) becomes the overlay's alpha.
 */
public class OverlaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public Vstar_EditingActivity activity;

    public OverlaySeekBarListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is kept on the activity so later code can reuse it.
        activity.overlayAlpha = progress;
        // With an int argument this is ImageView's 0 to 255 alpha, so 0 hides the overlay and 255
        // draws it fully.
        Vstar_EditingActivity.getOverlayView(activity).setAlpha(progress);
    }

    /**
     * Empty: only the value matters, not when a drag starts or stops.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

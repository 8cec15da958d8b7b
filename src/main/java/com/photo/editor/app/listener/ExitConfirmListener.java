/*
 * Positive-button handler for the editor's exit dialog that finishes the editor.
 */
package com.photo.editor.app.listener;

import android.content.DialogInterface;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Yes in the exit dialog: leaves the editor.
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener {
    private final Vstar_EditingActivity activity;

    public ExitConfirmListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing is saved here; finish() drops the editor and the previous activity in the back
        // stack shows.
        activity.finish();
    }
}

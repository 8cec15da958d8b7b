/*
 * Done-button handler for the hair dialog that places every marked item on the photo and then
 * closes the dialog.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Hair dialog's Done: puts the marked items on the photo and closes the dialog.
 */
public class HairDoneListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;

    public HairDoneListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Items are applied while the dialog is still open, and the dialog is then closed with
        // getDialog.
        activity.applySelectedItems();
        Vstar_EditingActivity.getDialog(activity).dismiss();
    }
}

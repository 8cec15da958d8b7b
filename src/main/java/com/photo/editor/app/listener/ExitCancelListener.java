/*
 * Negative-button handler for the editor's exit dialog that only dismisses the dialog.
 */
package com.photo.editor.app.listener;

import android.content.DialogInterface;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * No in the exit dialog: closes the dialog and stays in the editor (which it does not need).
 */
public class ExitCancelListener implements DialogInterface.OnClickListener {

    /**
     * The activity argument is taken and not kept, so it matches the other dialog listeners'
     * constructors.
     */
    public ExitCancelListener(Vstar_EditingActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

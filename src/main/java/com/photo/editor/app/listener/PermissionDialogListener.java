/*
 * Button handler for the permission explanation dialog: the positive button repeats the camera
 * permission check, and any other button dismisses the dialog.
 */
package com.photo.editor.app.listener;

import android.content.DialogInterface;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * The permission explanation dialog: OK asks for the camera permissions again, Cancel closes it.
 */
public class PermissionDialogListener implements DialogInterface.OnClickListener {
    private final Vstar_EditingActivity activity;

    public PermissionDialogListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Negative and neutral buttons both take the else branch.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The result is ignored, so even when permissions are already held the camera is not
            // opened from here.
            Vstar_EditingActivity.checkCameraPermissions(activity);
        } else {
            dialog.dismiss();
        }
    }
}

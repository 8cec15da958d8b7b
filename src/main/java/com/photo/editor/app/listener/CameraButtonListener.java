/*
 * Click handler for the photo-source dialog's camera choice that closes the dialog, then starts
 * the camera only if the permission check passes.
 */
package com.photo.editor.app.listener;

import android.app.Dialog;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * The source dialog's Camera button: closes the dialog and opens the camera once its permissions
 * are granted (otherwise they are asked for).
 */
public class CameraButtonListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;
    private final Dialog dialog;

    public CameraButtonListener(Vstar_EditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first so it is not left behind the camera or a permission prompt.
        dialog.dismiss();
        // When this check returns false, this click does nothing more; the camera is not started
        // later from here.
        if (Vstar_EditingActivity.checkCameraPermissions(activity)) {
            Vstar_EditingActivity.startCamera(activity);
        }
    }
}

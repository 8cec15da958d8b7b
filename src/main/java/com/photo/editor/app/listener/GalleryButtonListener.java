/*
 * Click handler for the photo-source dialog's gallery choice that closes the dialog and starts the
 * image picker.
 */
package com.photo.editor.app.listener;

import android.app.Dialog;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * The source dialog's Gallery button: closes the dialog and opens the image picker.
 */
public class GalleryButtonListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;
    private final Dialog dialog;

    public GalleryButtonListener(Vstar_EditingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first so it does not stay over the picker.
        dialog.dismiss();
        // Unlike the camera button, no permission check comes first here.
        Vstar_EditingActivity.startGallery(activity);
    }
}

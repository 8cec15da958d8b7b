/*
 * Click handler that sends the full-screen viewer to the home screen and drops the viewer from the
 * back stack.
 */
package com.photo.editor.app.action;

import android.content.Intent;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_FullScreenImageActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_HomeActivity;

/**
 * The viewer's home button: opens the home screen and closes the viewer.
 */
public class FullScreenHomeListener implements View.OnClickListener {

    private final Vstar_FullScreenImageActivity activity;

    public FullScreenHomeListener(Vstar_FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The explicit intent starts home from the viewer's own context.
        activity.startActivity(new Intent(activity, Vstar_HomeActivity.class));
        // Without finish() the viewer would stay beneath home and come back on back.
        activity.finish();
    }
}

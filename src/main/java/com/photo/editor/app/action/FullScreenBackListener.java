/*
 * Handles a click in the full-screen viewer by starting the album activity and then finishing the
 * viewer, so the viewer is gone from the back stack once the album shows.
 */
package com.photo.editor.app.action;

import android.content.Intent;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_FullScreenImageActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_MyCreationActivity;

/**
 * The viewer's back button: reopens the album (which closed when the viewer opened) and closes.
 */
public class FullScreenBackListener implements View.OnClickListener {

    private final Vstar_FullScreenImageActivity activity;

    public FullScreenBackListener(Vstar_FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The album is started before finish() so that the viewer's task never ends up empty.
        activity.startActivity(new Intent(activity, Vstar_MyCreationActivity.class));
        // Finishing here means pressing back in the album cannot land on this viewer again.
        activity.finish();
    }
}

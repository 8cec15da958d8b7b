/*
 * Click handler that starts the home screen from the shared screen.
 */
package com.photo.editor.app.action;

import android.content.Intent;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_HomeActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_SharedActivity;

/**
 * The shared screen's home button: opens the home screen.
 */
public class SharedHomeListener implements View.OnClickListener {

    private final Vstar_SharedActivity activity;

    public SharedHomeListener(Vstar_SharedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike the viewer's home button, this one does not finish the current activity, so the
        // shared screen stays beneath home unless home's launch settings clear it.
        activity.startActivity(new Intent(activity, Vstar_HomeActivity.class));
    }
}

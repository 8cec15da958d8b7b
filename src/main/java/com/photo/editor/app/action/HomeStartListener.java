/*
 * Click handler for the home screen that starts the editing activity without closing home.
 */
package com.photo.editor.app.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Home's Start button: opens the editor.
 */
public class HomeStartListener implements View.OnClickListener {

    private final Activity activity;

    public HomeStartListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Home stays under the editor, so leaving the editor returns here.
        activity.startActivity(new Intent(activity, Vstar_EditingActivity.class));
    }
}

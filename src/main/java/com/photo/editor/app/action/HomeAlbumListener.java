/*
 * Click handler for the home screen that starts the album activity on top of it.
 */
package com.photo.editor.app.action;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_MyCreationActivity;

/**
 * Home's Album button: opens the album of saved pictures.
 */
public class HomeAlbumListener implements View.OnClickListener {

    private final Activity activity;

    public HomeAlbumListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Home is not finished, so it stays in the back stack and back from the album returns to
        // it.
        activity.startActivity(new Intent(activity, Vstar_MyCreationActivity.class));
    }
}

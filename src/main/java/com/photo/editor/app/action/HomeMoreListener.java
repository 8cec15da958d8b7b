/*
 * Click handler for the home screen that opens the store app's search for all apps by one
 * publisher.
 */
package com.photo.editor.app.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.photo.editor.app.util.AppInfo;

/**
 * Home's More button: opens the store's list of the developer's apps.
 */
public class HomeMoreListener implements View.OnClickListener {

    private final Activity activity;

    public HomeMoreListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + AppInfo.developer)));
    }
}

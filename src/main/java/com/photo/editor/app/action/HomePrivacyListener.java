/*
 * Click handler for the home screen that opens the privacy policy address in whichever app handles
 * a VIEW intent for it.
 */
package com.photo.editor.app.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.R;

/**
 * Home's Privacy button: opens the privacy policy page.
 */
public class HomePrivacyListener implements View.OnClickListener {

    private final Activity activity;

    public HomePrivacyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The address is read from the privacy_policy string resource at click time, parsed into a
        // Uri, and left to the system to route.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.privacy_policy))));
    }
}

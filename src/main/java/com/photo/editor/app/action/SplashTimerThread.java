/*
 * Background thread for the splash that waits 1.5 seconds, then on the UI thread starts home and
 * finishes the splash.
 */
package com.photo.editor.app.action;

import android.app.Activity;
import android.content.Intent;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_HomeActivity;

/**
 * Waits briefly on the splash, then opens the home screen and finishes the splash.
 */
public class SplashTimerThread extends Thread {

    private final Activity activity;

    public SplashTimerThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The 1500 ms wait happens on this worker thread so the splash stays responsive.
            sleep(1500);
        } catch (InterruptedException ignored) {
        }
        // An interrupt only cuts the wait short, and home still opens. The switch is posted to the
        // UI thread rather than run on this worker.
        activity.runOnUiThread(() -> {
            activity.startActivity(new Intent(activity, Vstar_HomeActivity.class));
            // Finishing keeps back on the home screen from returning to the splash.
            activity.finish();
        });
    }
}

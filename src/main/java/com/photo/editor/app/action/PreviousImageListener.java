/*
 * Moves the full-screen viewer one page back and updates both arrows, sharing the activity's
 * stored index with the next arrow's listener.
 */
package com.photo.editor.app.action;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_FullScreenImageActivity;

/**
 * The viewer's back arrow: one page back, showing the next arrow and hiding itself on the first page.
 */
public class PreviousImageListener implements View.OnClickListener {

    private final Vstar_FullScreenImageActivity activity;

    public PreviousImageListener(Vstar_FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setPosition stores the decremented index and returns it. For example, on index 2 this
        // gives 1: next shows and back stays; another tap gives 0 and hides back.
        int position = Vstar_FullScreenImageActivity.setPosition(activity,
                Vstar_FullScreenImageActivity.getPosition(activity) - 1);
        // The pager is moved to the stored index so the two stay in step.
        Vstar_FullScreenImageActivity.getViewPager(activity).setCurrentItem(position);
        // After any backward move there is a page ahead, so the next arrow is always shown.
        Vstar_FullScreenImageActivity.getNextButton(activity).setVisibility(View.VISIBLE);
        // Hiding this arrow at index 0 is what keeps the index from going below zero, since none
        // is checked here.
        if (position == 0) {
            Vstar_FullScreenImageActivity.getBackButton(activity).setVisibility(View.GONE);
        }
    }
}

/*
 * Moves the full-screen viewer one page forward and updates both arrows; the page index lives in
 * the activity and is shared with the back arrow's listener.
 */
package com.photo.editor.app.action;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_FullScreenImageActivity;

/**
 * The viewer's next arrow: one page on, showing the back arrow and hiding itself on the last page.
 */
public class NextImageListener implements View.OnClickListener {

    private final Vstar_FullScreenImageActivity activity;

    public NextImageListener(Vstar_FullScreenImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setPosition stores the incremented index and returns it, so the pager and the arrow
        // checks use one value. For example, with 5 pictures (last index 4) on index 2, this gives
        // 3: back shows and next stays; another tap gives 4 and hides next.
        int position = Vstar_FullScreenImageActivity.setPosition(activity,
                Vstar_FullScreenImageActivity.getPosition(activity) + 1);
        // The pager follows the stored index rather than keeping its own.
        Vstar_FullScreenImageActivity.getViewPager(activity).setCurrentItem(position);
        // After any forward move there is a page behind, so the back arrow is always shown.
        Vstar_FullScreenImageActivity.getBackButton(activity).setVisibility(View.VISIBLE);
        // No bound check happens here: hiding this arrow at the last index is what keeps the index
        // from passing the end.
        if (position == Vstar_FullScreenImageActivity.getLastIndex(activity)) {
            Vstar_FullScreenImageActivity.getNextButton(activity).setVisibility(View.GONE);
        }
    }
}

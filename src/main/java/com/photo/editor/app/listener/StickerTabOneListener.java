/*
 * Switches the shared sticker grid to the activity's frameItems list when this tab is clicked. The
 * adapter comes from the activity's static getStickerAdapter, so one grid serves every tab.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Sticker dialog, first tab ("Hair"): the grid shows the hair styles.
 */
public class StickerTabOneListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;

    public StickerTabOneListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Vstar_EditingActivity.getStickerAdapter(activity).setItems(activity.frameItems);
    }
}

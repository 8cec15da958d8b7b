/*
 * Switches the shared sticker grid to the activity's stickerItems list when this tab is clicked.
 * It reuses the adapter that getStickerAdapter returns, so the hair tab and this tab only swap
 * which list the grid shows.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Sticker dialog, second tab ("Stickers"): the grid shows the stickers.
 */
public class StickerTabTwoListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;

    public StickerTabTwoListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Vstar_EditingActivity.getStickerAdapter(activity).setItems(activity.stickerItems);
    }
}

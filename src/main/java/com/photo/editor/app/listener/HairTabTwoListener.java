/*
 * Click handler for the hair dialog's second tab that swaps the shared grid adapter over to the
 * sticker items.
 */
package com.photo.editor.app.listener;

import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Hair dialog, second tab ("Stickers"): the grid shows the stickers.
 */
public class HairTabTwoListener implements View.OnClickListener {
    private final Vstar_EditingActivity activity;

    public HairTabTwoListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switching lists does not clear marks, so Done applies marked items from both tabs.
        Vstar_EditingActivity.getStickerAdapter(activity).setItems(activity.stickerItems);
    }
}

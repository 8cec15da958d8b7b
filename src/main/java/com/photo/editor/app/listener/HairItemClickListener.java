/*
 * Reuses the sticker grid's mark-toggle behaviour for the hair dialog's grid.
 */
package com.photo.editor.app.listener;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Hair dialog grid: a tap marks or unmarks the item, as in the sticker dialog.
 */
public class HairItemClickListener extends StickerItemClickListener {

    /**
     * Only passes the activity up; taps flip the item's selected flag exactly as in the sticker
     * grid.
     */
    public HairItemClickListener(Vstar_EditingActivity activity) {
        super(activity);
    }
}

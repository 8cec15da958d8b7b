/*
 * Per-sticker callbacks bound to one StickerView and the editor. They keep the editor's sticker
 * list in step with its layout and make sure one sticker is in edit mode at a time.
 */
package com.photo.editor.app.listener;

import com.photo.editor.app.view.StickerView;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * A sticker's callbacks: its delete handle takes it off the photo, and a touch makes it the
 * current sticker, the one in edit mode.
 */
public class StickerOperationListener {
    public Vstar_EditingActivity activity;
    /**
     * This is the sticker whose delete handle calls onDeleteClick.
     */
    public StickerView sticker;

    public StickerOperationListener(Vstar_EditingActivity activity, StickerView sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    /**
     * The sticker is removed from the layout and from the list together, so the list keeps
     * matching what is on screen.
     */
    public void onDeleteClick() {
        activity.stickerEditLayout.removeView(sticker);
        Vstar_EditingActivity.getStickerViews(activity).remove(sticker);
    }

    /**
     * The old sticker leaves edit mode before the new one enters, so touching the sticker already
     * in edit mode leaves it in edit mode.
     */
    public void onEdit(StickerView touched) {
        Vstar_EditingActivity.getCurrentSticker(activity).setInEdit(false);
        // setCurrentSticker stores the touched view and returns it, which lets edit mode be
        // switched on in the same statement.
        Vstar_EditingActivity.setCurrentSticker(activity, touched).setInEdit(true);
    }
}

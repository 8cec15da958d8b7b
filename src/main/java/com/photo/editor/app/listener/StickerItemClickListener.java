/*
 * Grid tap handler shared by the sticker and hair dialogs that flips the tapped item's selected
 * flag.
 */
package com.photo.editor.app.listener;

import android.view.View;
import android.widget.AdapterView;

import com.photo.editor.app.sticker.StickerItem;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Sticker dialog grid: a tap marks or unmarks the item.
 */
public class StickerItemClickListener implements AdapterView.OnItemClickListener {
    private final Vstar_EditingActivity activity;

    public StickerItemClickListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reading through the parent gives the item from whichever list the adapter holds now,
        // hair or sticker.
        StickerItem item = (StickerItem) parent.getItemAtPosition(position);
        // Flipping means a second tap unmarks; the flag stays on the item until something else
        // clears it.
        item.selected = !item.selected;
        // The grid is redrawn so the changed mark shows.
        Vstar_EditingActivity.getStickerAdapter(activity).notifyDataSetChanged();
    }
}

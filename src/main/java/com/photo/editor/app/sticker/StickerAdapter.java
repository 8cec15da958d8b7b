/*
 * Feeds a GridView from a list of StickerItem objects. Each item's path is loaded through the
 * given ImageLoader into an ImageView cell, and cells are reused as the grid scrolls. setItems
 * replaces the whole list and tells the grid to redraw, which is how the tab listeners switch what
 * the grid shows.
 */
package com.photo.editor.app.sticker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the hair and sticker dialogs: one image per item, marked items on a red ground.
 */
public class StickerAdapter extends BaseAdapter {
    private final Vstar_EditingActivity activity;
    private final ImageLoader imageLoader;
    private List<StickerItem> items = new ArrayList<>();

    public StickerAdapter(Vstar_EditingActivity activity, ImageLoader imageLoader) {
        this.activity = activity;
        this.imageLoader = imageLoader;
    }

    public void setItems(List<StickerItem> items) {
        // The caller's list is kept by reference, so later edits to that list show up after the
        // next notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public StickerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        // Only new cells get the layout and padding. Reused cells keep theirs, so every cell fills
        // its column and is 200 px tall.
        if (cell == null) {
            cell = new ImageView(activity);
            cell.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, 200));
            cell.setPadding(12, 12, 12, 12);
        }
        StickerItem item = items.get(position);
        // The background is set on every bind because a reused cell may still carry the previous
        // item's red. A value of 0 is fully transparent.
        cell.setBackgroundColor(item.selected ? 0xFFD32F2F : 0);
        imageLoader.displayImage(item.path, cell);
        return cell;
    }
}

/*
 * BaseAdapter for the effects bar that turns each EffectItem's thumbnail resource into an image
 * cell. Taps are handled by EffectItemClickListener, which reads the same items back to lay the
 * full effect over the photo.
 */
package com.photo.editor.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.photo.editor.app.effect.EffectItem;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

import java.util.ArrayList;

/**
 * Feeds the effects bar: one thumbnail a cell.
 */
public class EffectAdapter extends BaseAdapter {
    public Vstar_EditingActivity activity;
    /**
     * List order is cell order; the list is read directly, so a change to it needs
     * notifyDataSetChanged to show.
     */
    public ArrayList<EffectItem> items;

    public EffectAdapter(Vstar_EditingActivity activity, ArrayList<EffectItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // An empty list gives an empty bar.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, since items have no ids of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new ImageView is built on every call; convertView is not reused.
        ImageView view = new ImageView(activity);
        // Only the thumbnail is shown here; the full effect drawable is used once the cell is
        // tapped.
        view.setImageResource(items.get(position).thumb);
        return view;
    }
}

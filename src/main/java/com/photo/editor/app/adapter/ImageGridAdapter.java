/*
 * BaseAdapter for the album grid that decodes each saved picture from its file path into a
 * resizable image cell. Each decode happens on the calling thread at one quarter of the width and
 * height.
 */
package com.photo.editor.app.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_MyCreationActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_MyTouch.Vstar_ResizableImageView;

import java.util.ArrayList;

/**
 * Feeds the album grid: one saved picture a square cell, decoded at a quarter size.
 */
public class ImageGridAdapter extends BaseAdapter {
    public Vstar_MyCreationActivity activity;
    /**
     * Each entry is a file path passed to BitmapFactory; list order is grid order and position.
     */
    public ArrayList<String> paths;

    public ImageGridAdapter(Vstar_MyCreationActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because paths carry none.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is made for every call, so each scroll into view decodes its file again.
        Vstar_ResizableImageView view = new Vstar_ResizableImageView(activity);
        // CENTER_CROP fills the cell and cuts off whatever overflows, so pictures of any shape
        // keep their proportions.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 divides each side by 4, so a 4000x3000 photo decodes as 1000x750, a
        // sixteenth of the pixels.
        options.inSampleSize = 4;
        // decodeFile returns null for a missing or unreadable file, which leaves that cell blank
        // instead of failing.
        view.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
        return view;
    }
}

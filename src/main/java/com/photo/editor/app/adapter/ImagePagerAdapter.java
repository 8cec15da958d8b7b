/*
 * PagerAdapter for the full-screen viewer that builds one page per saved file path. Pages are
 * created and removed as the pager asks, and the viewer's arrow listeners move between them by
 * index.
 */
package com.photo.editor.app.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_FullScreenImageActivity;

import java.util.ArrayList;

/**
 * Feeds the full-screen viewer: one saved picture a page.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public Vstar_FullScreenImageActivity activity;
    public ArrayList<String> paths;

    public ImagePagerAdapter(Vstar_FullScreenImageActivity activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public int getCount() {
        // The page count follows the path list, so the last index the arrow listeners check is
        // size minus one.
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(activity);
        // This decodes at full resolution with no sampling, unlike the grid's quarter-size cells;
        // a null result from an unreadable file shows an empty page.
        view.setImageBitmap(BitmapFactory.decodeFile(paths.get(position)));
        // PagerAdapter requires the page to be added to the container before it is returned.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes the same view object that instantiateItem added and returned.
        container.removeView((View) object);
    }
}

/*
 * Image-loader listener that adds each successfully loaded bitmap to the photo as a new sticker.
 */
package com.photo.editor.app.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Image-loader listener of loadEffect: the loaded item goes onto the photo as a sticker.
 */
public class StickerLoadListener extends SimpleImageLoadingListener {
    private final Vstar_EditingActivity activity;

    public StickerLoadListener(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Only a completed load gets here; failed or cancelled loads fall to the parent's empty
        // defaults, and no sticker is added.
        activity.addSticker(loadedImage);
    }
}

/*
 * Image-loader listener whose callbacks are all SimpleImageLoadingListener's empty defaults.
 */
package com.photo.editor.app.listener;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

/**
 * Listens to the image loader's reload of the picked photo after its cache entries are dropped;
 * the photo itself is shown by the editor's own load, so nothing more is done here.
 */
public class ImageReloadListener extends SimpleImageLoadingListener {

    /**
     * The activity argument is not stored; success, failure and cancel of the reload all go
     * unhandled here.
     */
    public ImageReloadListener(Vstar_EditingActivity activity) {
    }
}

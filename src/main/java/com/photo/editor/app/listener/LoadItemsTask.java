/*
 * AsyncTask that fills the editor's hair and sticker lists with asset URIs off the UI thread. The
 * progress indicator is shown before the work and hidden after it, and both of those steps run on
 * the UI thread.
 */
package com.photo.editor.app.listener;

import android.os.AsyncTask;

import com.photo.editor.app.sticker.StickerItem;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

import java.io.IOException;
import java.util.List;

/**
 * Reads the hair styles (assets/hair) and stickers (assets/sticker) into the editor's item lists,
 * with the progress dialog up meanwhile.
 */
public class LoadItemsTask extends AsyncTask<Void, Void, Void> {
    private final Vstar_EditingActivity activity;

    public LoadItemsTask(Vstar_EditingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the UI thread before doInBackground starts.
        Vstar_EditingActivity.setProgressVisible(activity, true);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Hair loads before stickers; both lists are appended to, not cleared, so a second run
        // adds every item again.
        load("hair", activity.frameItems);
        load("sticker", activity.stickerItems);
        return null;
    }

    private void load(String folder, List<StickerItem> items) {
        try {
            // The names come from the folder's listing in the APK assets, in the order
            // AssetManager returns them.
            for (String name : activity.getAssets().list(folder)) {
                items.add(new StickerItem("assets://" + folder + "/" + name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        // onPostExecute runs on the UI thread after both folders, so the grids see full lists once
        // the progress indicator goes away.
        Vstar_EditingActivity.setProgressVisible(activity, false);
    }
}

/*
 * Names the app's folder and turns a picked image Uri into a file path. A file Uri gives its path
 * directly; any other Uri is looked up through the content resolver.
 */
package com.photo.editor.app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The app's folder under external storage, and the file path behind a picked image's Uri.
 */
public class FolderConfig {
    public static String folderName = "GirlsPhotoEditor";

    /** A file Uri's path as it is; a content Uri's path from MediaStore's DATA column. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // Only the first row's DATA column is read, and the cursor is closed before the path is
        // returned.
        cursor.moveToFirst();
        String path = cursor.getString(0);
        cursor.close();
        return path;
    }
}

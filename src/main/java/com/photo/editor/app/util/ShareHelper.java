/*
 * Builds a store link from the running package name and shares the editor's saved picture through
 * a chooser. The picture goes out as a FileProvider content Uri with read access granted, and the
 * link goes along as the text.
 */
package com.photo.editor.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

import java.io.File;

/**
 * The app's store link that goes with every share, and the "More" chooser for the saved picture.
 */
public class ShareHelper {

    public static String getShareLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** A content URI for a picture, served by the manifest's FileProvider, to hand to other apps. */
    public static Uri getFileUri(Context context, File file) {
        // The authority must match the one the provider declares, which is the package name
        // followed by ".fileprovider". Otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void openMore(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, getFileUri(activity, new File(Vstar_EditingActivity.savePath)));
        // Without this flag the receiving app cannot open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_TEXT, getShareLink(activity));
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}

/*
 * Keeps one static list of picture paths, filled from a folder listing, so the album grid and the
 * viewer index the same entries.
 */
package com.photo.editor.app.util;

import java.io.File;
import java.util.ArrayList;

/**
 * The saved pictures' paths that the album grid and the full-screen viewer share.
 */
public class ImageStore {

    public static ArrayList<String> imagePaths = new ArrayList<String>();

    /** Adds the .jpg, .jpeg and .png files of dir; a missing folder adds nothing. */
    public static void loadFrom(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // New paths are appended after whatever the list already holds, in the order listFiles
        // returns them. The extension test ignores case, so ".JPG" also matches.
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
}

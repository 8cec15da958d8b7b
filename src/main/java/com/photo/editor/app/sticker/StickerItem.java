/*
 * Holds one picker entry: its image path, and a selected flag that StickerAdapter reads to choose
 * the cell's background.
 */
package com.photo.editor.app.sticker;

/**
 * One hair style or sticker of the picker dialogs: its image Uri and whether it is marked.
 */
public class StickerItem {
    public String path;
    public boolean selected;

    public StickerItem(String path) {
        this.path = path;
    }
}

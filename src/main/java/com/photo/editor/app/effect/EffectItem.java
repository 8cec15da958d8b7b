/*
 * Pairs two drawable resource ids so one list entry drives both the effects bar cell and the
 * overlay.
 */
package com.photo.editor.app.effect;

/**
 * One effect: its thumbnail drawable for the effects bar and the full drawable laid over the photo.
 */
public class EffectItem {
    public int thumb;
    public int effect;

    public EffectItem(int thumb, int effect) {
        this.thumb = thumb;
        this.effect = effect;
    }
}

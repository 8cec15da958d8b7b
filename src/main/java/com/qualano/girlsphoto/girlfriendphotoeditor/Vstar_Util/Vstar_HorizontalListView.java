/*
 * A Gallery subclass that XML layouts can inflate through its (Context, AttributeSet) constructor,
 * which also sets 8 px of spacing between items.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The sideways-scrolling list of effect thumbnails; Gallery does the scrolling and item clicks.
 */
public class Vstar_HorizontalListView extends Gallery {
    public Vstar_HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gallery's default spacing is negative, which overlaps the thumbnails.
        setSpacing(8);
    }
}

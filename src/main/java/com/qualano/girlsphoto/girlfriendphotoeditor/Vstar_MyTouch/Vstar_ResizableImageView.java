package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_MyTouch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class Vstar_ResizableImageView extends ImageView {
    public Vstar_ResizableImageView(Context context) {
        super(context);
    }

    public Vstar_ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();

        if (d != null) {
            int widthS = View.MeasureSpec.getSize(widthMeasureSpec);
            // Aspect-ratio height is computed but not used; the view is measured square.
            Math.ceil((float) widthS * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            // The height spec is ignored whenever a drawable is set, so the view is as tall as its
            // given width; a 480-pixel width measures 480x480.
            setMeasuredDimension(widthS, widthS);
        } else {
            // Without a drawable, the width spec is passed for both dimensions.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}

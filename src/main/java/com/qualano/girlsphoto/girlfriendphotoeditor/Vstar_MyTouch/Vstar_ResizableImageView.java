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
            // The height follows the drawable's aspect ratio; the height spec is ignored whenever a
            // drawable is set, so a 480-pixel width with a 2:1 drawable measures 480x240.
            int heightS = (int) Math.ceil((float) widthS * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(widthS, heightS);
        } else {
            // Without a drawable, the width spec is passed for both dimensions.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}

/*
 * Draws one bitmap through a Matrix that all gestures edit in place. The matrix is centred on
 * first layout, and points() maps the bitmap's corners and centre through it for both drawing and
 * hit tests. onTouchEvent picks a mode at ACTION_DOWN, and later moves apply that mode. The
 * handles respond only while inEdit is set, and a down outside the bitmap is refused. setBitmap
 * must come before the first layout, and setOperationListener before the first accepted touch,
 * because both are used without checks.
 */
package com.photo.editor.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.photo.editor.app.listener.StickerOperationListener;

/**
 * A bitmap over the photo that a drag moves; in edit mode it shows a border, a delete handle
 * (top-left) and a handle that scales and rotates it about its centre (bottom-right).
 */
public class StickerView extends View {
    /**
     * Touch modes are chosen at ACTION_DOWN. A value of 0 means no mode, and ACTION_UP sets it
     * back to 0.
     */
    private static final int DRAG = 1, RESIZE = 2, DELETE = 3;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The handle radius is 12 dp in pixels, and it is also the touch tolerance around each handle.
     * The border stroke is a sixth of it.
     */
    private final float radius;
    private Bitmap bitmap;
    private StickerOperationListener listener;
    private boolean inEdit;
    private int mode;
    private float lastX, lastY;

    public StickerView(Context context) {
        super(context);
        radius = 12 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 6);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bitmap is centred only on first layout (old width 0), so later size changes keep the
        // user's placement. For example, a 100x50 bitmap in a 300x300 view is shifted by (100,
        // 125).
        if (oldw == 0) {
            matrix.postTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
        }
    }

    /** The bitmap's corners on the view (top-left, top-right, bottom-right, bottom-left), then its centre. */
    private float[] points() {
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float[] p = {0, 0, w, 0, w, h, 0, h, w / 2, h / 2};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
        if (!inEdit) {
            return;
        }
        float[] p = points();
        paint.setColor(Color.WHITE);
        // Index pairs wrap with % 8, so the fourth edge runs from the bottom-left corner back to
        // the top-left.
        for (int i = 0; i < 8; i += 2) {
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
        }
        paint.setColor(Color.RED);
        // The handles are drawn at the mapped corners, so they follow the sticker's rotation and
        // scale.
        canvas.drawCircle(p[0], p[1], radius, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(p[4], p[5], radius, paint);
    }

    private boolean near(float[] p, int i, float x, float y) {
        // Outside edit mode no handle is ever hit, so touches fall through to the inside() test.
        return inEdit && Math.hypot(x - p[i], y - p[i + 1]) <= radius;
    }

    private boolean inside(float x, float y) {
        // Maps the touch back into bitmap coordinates, so the test still holds after rotation and
        // scaling. Points on the edges count as inside.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] q = {x, y};
        inverse.mapPoints(q);
        return q[0] >= 0 && q[1] >= 0 && q[0] <= bitmap.getWidth() && q[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float[] p = points();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Delete is checked before resize, so where the two handles overlap on a very
                // small sticker, delete wins.
                if (near(p, 0, x, y)) {
                    mode = DELETE;
                } else if (near(p, 4, x, y)) {
                    mode = RESIZE;
                } else if (inside(x, y)) {
                    mode = DRAG;
                } else {
                    // Not on this sticker: the touch goes on to the one beneath.
                    return false;
                }
                listener.onEdit(this);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // lastX and lastY hold the previous event's position, so each move adds only
                    // the step since then.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == RESIZE) {
                    float cx = p[8], cy = p[9];
                    // Scale is the ratio of the finger's distance from the centre now to its
                    // distance at the last event; 50 px growing to 75 px gives 1.5. The change in
                    // angle gives the rotation. Both are applied about the centre, so the centre
                    // stays put.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    double angle = Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx);
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate((float) Math.toDegrees(angle), cx, cy);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Delete fires only if the finger lifts still within the handle, so sliding off
                // the handle cancels it.
                if (mode == DELETE && near(p, 0, x, y)) {
                    listener.onDeleteClick();
                }
                mode = 0;
                break;
        }
        // These are recorded for every event, including the down, so the first move is measured
        // from where the finger landed.
        lastX = x;
        lastY = y;
        return true;
    }
}

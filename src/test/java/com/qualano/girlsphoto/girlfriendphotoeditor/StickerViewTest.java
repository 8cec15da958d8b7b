/*
 * Drives the editor's StickerView with synthetic touch gestures and checks the outcome by drawing
 * the view to a bitmap and reading single pixels. add places a 100x40 sticker and stores its
 * centre in cx and cy, which the tests then use as the origin for their touch and pixel points, so
 * each test calls add before using them.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.photo.editor.app.view.StickerView;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    private Vstar_EditingActivity a;
    private float cx, cy;

    @Before
    public void setUp() {
        // A fresh editor per test, so stickers from one test never reach another.
        a = Robolectric.buildActivity(Vstar_EditingActivity.class).setup().get();
    }

    /** Adds a 100x40 sticker of the colour; it opens centred at (cx, cy). */
    private StickerView add(int colour) {
        Bitmap bmp = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(colour);
        a.addSticker(bmp);
        // Runs queued main-looper work so the new sticker view has a size before its centre is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The newest sticker is always the last entry of stickerViews.
        StickerView s = (StickerView) a.stickerViews.get(a.stickerViews.size() - 1);
        cx = s.getWidth() / 2f;
        cy = s.getHeight() / 2f;
        return s;
    }

    /**
     * One down, one move and one up; the same start and end point makes a tap.
     */
    private static void gesture(View v, float x0, float y0, float x1, float y1) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private int pixel(View v, float x, float y) {
        Bitmap out = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(out));
        // A value of 0 is fully transparent, meaning nothing was drawn there.
        return out.getPixel((int) x, (int) y);
    }

    @Test
    public void dragMovesAndDeleteHandleRemoves() {
        StickerView s = add(Color.GREEN);
        // The drag moves the centre by (30, 20): the point at (60, 30) is then (30, 10) from the
        // new centre, inside the 50 by 20 half-size, and (-45, -15) is (-75, -35) away, outside
        // it.
        gesture(s, cx, cy, cx + 30, cy + 20);
        assertEquals(Color.GREEN, pixel(s, cx + 60, cy + 30));
        assertEquals(0, pixel(s, cx - 45, cy - 15));
        // The tap lands at (-50, -20) from the moved centre, the sticker's top-left corner, where
        // the delete handle sits.
        gesture(s, cx - 20, cy, cx - 20, cy);
        assertFalse(a.stickerViews.contains(s));
        // -1 shows the view left the layout as well as the list.
        assertEquals(-1, a.stickerEditLayout.indexOfChild(s));
    }

    @Test
    public void resizeHandleScalesAndRotates() {
        StickerView s = add(Color.GREEN);
        // The corner at (50, 20) from the centre goes to (-30, 75): turned 90 degrees and 1.5 times as far.
        gesture(s, cx + 50, cy + 20, cx - 30, cy + 75);
        // After a 90 degree turn and 1.5 times scale, the 100x40 sticker covers 60 by 150,
        // half-size 30 by 75: (10, 65) is inside it and (45, 5) is outside.
        assertEquals(Color.GREEN, pixel(s, cx + 10, cy + 65));
        assertEquals(0, pixel(s, cx + 45, cy + 5));
    }

    @Test
    public void touchingOlderStickerMakesItCurrent() {
        StickerView first = add(Color.GREEN);
        StickerView second = add(Color.MAGENTA);
        // The second sticker's centre moves to (cx, cy + 60), so the point (cx - 56, cy + 34) lies
        // at (-56, -26), just beyond its top-left corner, where the current sticker draws red.
        gesture(second, cx, cy, cx, cy + 60);
        assertEquals(Color.RED, pixel(second, cx - 56, cy + 34));
        // A tap on the layout at the first sticker's spot, which it never left, selects it.
        gesture(a.stickerEditLayout, cx, cy, cx, cy);
        assertSame(first, Vstar_EditingActivity.getCurrentSticker(a));
        // Once no longer current, the second sticker stops drawing its red mark there.
        assertEquals(0, pixel(second, cx - 56, cy + 34));
    }
}

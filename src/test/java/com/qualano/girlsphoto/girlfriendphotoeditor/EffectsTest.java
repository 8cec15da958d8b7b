/*
 * Robolectric tests of the editor's effects bar. Each test builds the activity and runs the main
 * looper so that work posted at startup has completed. The tests check that the effect button
 * shows and hides the bar, that tapping a thumbnail lays that item's overlay over the photo, and
 * that the seek bar sets the overlay's alpha.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {
    private Vstar_EditingActivity a;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(Vstar_EditingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void effectButtonTogglesBar() {
        View button = a.findViewById(R.id.tech_iv_effect);
        button.performClick();
        assertEquals(View.VISIBLE, a.effectsLayout.getVisibility());
        button.performClick();
        assertEquals(View.GONE, a.effectsLayout.getVisibility());
    }

    @Test
    public void thumbnailLaysItsEffectOverPhoto() {
        a.effectList.performItemClick(null, 3, 3);
        BitmapDrawable effect = (BitmapDrawable) a.overlayView.getDrawable();
        // The overlay's colour for position 3 is read from its top-left pixel.
        assertEquals(Color.parseColor("#43A047"), effect.getBitmap().getPixel(0, 0));
        assertEquals(View.VISIBLE, a.overlaySeekBar.getVisibility());
        // A newly chosen effect starts at 127 out of 255 on both the seek bar and the overlay.
        assertEquals(127, a.overlaySeekBar.getProgress());
        assertEquals(127, a.overlayView.getImageAlpha());
    }

    @Test
    public void seekBarSetsOverlayAlpha() {
        a.effectList.performItemClick(null, 0, 0);
        // setProgress fires the bar's listener, and the test expects the value to reach
        // setImageAlpha unchanged.
        a.overlaySeekBar.setProgress(200);
        assertEquals(200, a.overlayView.getImageAlpha());
    }
}

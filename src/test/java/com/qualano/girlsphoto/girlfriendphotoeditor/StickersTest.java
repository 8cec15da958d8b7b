/*
 * Robolectric tests of the hair and sticker picker dialogs and the text screen. setUp waits until
 * the editor has loaded two hair items into frameItems and two sticker items into stickerItems.
 * Both buttons open a dialog with the same grid and two tabs. The marks are the selected flags on
 * the activity's item lists, so they survive a tab switch, and Done turns every marked item into a
 * sticker view.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.photo.editor.app.sticker.StickerItem;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_TextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    private Vstar_EditingActivity a;
    private Intent started;

    /**
     * Takes turns idling the main looper and sleeping, so other threads get time and what they
     * post runs; after 250 rounds, about 5 seconds, the final assert fails if done is still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The latest dialog is the one this click opened only if the click opened one.
     */
    private Dialog open(int button) {
        a.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads what the grid shows through its adapter items, not the drawn cells.
     */
    private static List<String> shown(Dialog d) {
        GridView grid = d.findViewById(R.id.gvStickerlist);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            paths.add(((StickerItem) grid.getItemAtPosition(i)).path);
        }
        return paths;
    }

    /**
     * List equality, so both the paths and their order have to match.
     */
    private static final List<String> HAIR = asList("assets://hair/h1.png", "assets://hair/h2.png");
    private static final List<String> STICKERS = asList("assets://sticker/s1.png", "assets://sticker/s2.png");

    @Before
    public void setUp() throws InterruptedException {
        a = Robolectric.buildActivity(Vstar_EditingActivity.class).setup().get();
        waitFor(() -> a.frameItems.size() == 2 && a.stickerItems.size() == 2);
    }

    @Test
    public void buttonsOpenTheirDialogs() {
        Dialog hair = open(R.id.tech_iv_girls);
        assertTrue(hair.isShowing());
        assertEquals(HAIR, shown(hair));
        Dialog stickers = open(R.id.tech_iv_sticker);
        // Opening the sticker dialog closes the hair one, so only one dialog shows at a time.
        assertFalse(hair.isShowing());
        assertEquals(STICKERS, shown(stickers));
    }

    @Test
    public void tapMarksAndUnmarks() {
        GridView grid = open(R.id.tech_iv_sticker).findViewById(R.id.gvStickerlist);
        // Position 1 with a null view: the handler must work from the position alone.
        grid.performItemClick(null, 1, 1);
        assertTrue(a.stickerItems.get(1).selected);
        // getView builds a fresh cell, so its colour 0xFFD32F2F, opaque red, comes from the item's
        // selected flag and not from the clicked view.
        assertEquals(0xFFD32F2F, ((ColorDrawable) grid.getAdapter().getView(1, null, grid).getBackground()).getColor());
        // A second tap on the same item toggles the mark off.
        grid.performItemClick(null, 1, 1);
        assertFalse(a.stickerItems.get(1).selected);
    }

    @Test
    public void tabsSwitchGrid() {
        // Each button's dialog has both tabs; ryemoj1 shows hair and ryemoj2 stickers, whichever
        // button opened it.
        for (int button : new int[] {R.id.tech_iv_girls, R.id.tech_iv_sticker}) {
            Dialog d = open(button);
            d.findViewById(R.id.ryemoj2).performClick();
            assertEquals(STICKERS, shown(d));
            d.findViewById(R.id.ryemoj1).performClick();
            assertEquals(HAIR, shown(d));
        }
    }

    @Test
    public void donePutsMarkedItemsOnPhoto() throws InterruptedException {
        Dialog d = open(R.id.tech_iv_girls);
        GridView grid = d.findViewById(R.id.gvStickerlist);
        // Marks hair item 0, switches tab and marks sticker item 1, so Done has to gather marks
        // from both lists.
        grid.performItemClick(null, 0, 0);
        d.findViewById(R.id.ryemoj2).performClick();
        grid.performItemClick(null, 1, 1);
        d.findViewById(R.id.rydone).performClick();
        assertFalse(d.isShowing());
        // The sticker views arrive asynchronously, one for each of the two marked items.
        waitFor(() -> a.stickerViews.size() == 2);
        assertEquals(2, a.stickerEditLayout.getChildCount());
        // Done also clears the marks it used.
        assertFalse(a.frameItems.get(0).selected || a.stickerItems.get(1).selected);
    }

    private Vstar_TextActivity textScreen(String text) {
        a.findViewById(R.id.tech_iv_textbox).performClick();
        // Kept in a field because receiveResult needs the intent that started the text screen.
        started = shadowOf(a).getNextStartedActivity();
        assertEquals(Vstar_TextActivity.class.getName(), started.getComponent().getClassName());
        Vstar_TextActivity t = Robolectric.buildActivity(Vstar_TextActivity.class, started).setup().get();
        ((EditText) t.findViewById(R.id.et_text)).setText(text);
        t.findViewById(R.id.btn_done).performClick();
        return t;
    }

    @Test
    public void typedTextComesBackAsSticker() {
        Vstar_TextActivity t = textScreen("Hello");
        assertTrue(t.isFinishing());
        // Robolectric does not pass results back by itself; this hands the text screen's code and
        // data to the editor as its activity result.
        shadowOf(a).receiveResult(started, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        // The typed text comes back as exactly one sticker on the layout.
        assertEquals(1, a.stickerEditLayout.getChildCount());
    }

    @Test
    public void emptyTextIsRefused() {
        // A lone space is refused, so blank text counts as empty and the screen stays open.
        Vstar_TextActivity t = textScreen(" ");
        assertFalse(t.isFinishing());
        assertEquals("Please type some text", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric tests of the editing screen, which is built in a field initializer so every test
 * gets a fresh activity. answer() acts as the camera or gallery app. It writes a 40x30 JPEG to the
 * given stream and delivers the result for the pending request. It then runs the main looper until
 * iv_img shows a drawable. touch() builds MotionEvents with several pointers, and click() presses
 * a button on the latest AlertDialog and then runs pending work.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor;

import static android.Manifest.permission.*;
import static android.content.DialogInterface.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.Media;
import android.view.*;
import android.widget.ImageView;

import com.photo.editor.app.view.StickerView;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;

import java.io.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class EditorPhotoTest {
    private final Vstar_EditingActivity a = Robolectric.buildActivity(Vstar_EditingActivity.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host's camera or gallery: a JPEG, the answer, then wait for iv_img. */
    private void answer(OutputStream out, Intent data) throws Exception {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        // -1 is Activity.RESULT_OK. The pending intent is taken off the queue here, so the result
        // matches that request.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, -1, data);
        ImageView img = a.findViewById(R.id.iv_img);
        // Polls up to 100 times with 50 ms sleeps, about 5 s in all, running the main looper each
        // time so posted work can finish.
        for (int i = 0; i < 100 && img.getDrawable() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        assertNotNull(img.getDrawable());
    }

    /** A touch with a pointer per (x, y) pair. */
    private static void touch(View v, int action, float... xy) {
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < at.length; i++) {
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Pointer ids 0 and 1 are always offered, and only the first at.length of them are used.
        // The meta state, device, edge flags, source and flags are all 0, and the x and y
        // precision are 1.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.length, new int[]{0, 1}, at, 0, 1, 1, 0, 0, 0, 0));
    }

    private static AlertDialog click(int which) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(which).performClick();
        idle();
        return d;
    }

    @Test
    public void cameraPhotoAppearsInImage() throws Exception {
        // A host Camera activity is registered for ACTION_IMAGE_CAPTURE, so the capture intent has
        // something that handles it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("host", "host.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(camera, capture);
        a.btn_camera.performClick();
        // peek leaves the intent queued, so answer() can take it later.
        Uri out = shadowOf(a).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        // The output is a content Uri whose path holds the app's Camera subfolder and a JPG_ file
        // prefix.
        assertTrue(out.getPath().contains("/GirlsPhotoEditor/Camera/JPG_"));
        answer(a.getContentResolver().openOutputStream(out), null);
    }

    @Test
    public void galleryPhotoAppearsInImage() throws Exception {
        a.btn_gallery.performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(a).peekNextStartedActivityForResult().intent.getAction());
        ContentValues row = new ContentValues();
        row.put(Media.DISPLAY_NAME, "picked.jpg");
        ContentResolver media = a.getContentResolver();
        // The row inserted into MediaStore yields a content Uri. answer() fills it with the JPEG
        // and returns it as the result's data.
        Uri picked = media.insert(Media.EXTERNAL_CONTENT_URI, row);
        answer(media.openOutputStream(picked), new Intent().setData(picked));
    }

    @Test
    public void deniedPermissionsExplainOrPointToSettings() {
        a.btn_camera.performClick();
        var asked = shadowOf(a).getLastRequestedPermission();
        String[] p = asked.requestedPermissions;
        int[] denied = {-1, -1};
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        // Request code 4 is the one that leads to the rationale dialog and the settings toast.
        // Both requested permissions come back as -1, PackageManager.PERMISSION_DENIED.
        a.onRequestPermissionsResult(4, p, denied);
        // When a rationale is due, the dialog's positive button asks again, which shows up as a
        // new request object.
        click(BUTTON_POSITIVE);
        assertNotSame(asked, shadowOf(a).getLastRequestedPermission());
        a.onRequestPermissionsResult(4, p, denied);
        assertFalse(click(BUTTON_NEGATIVE).isShowing());
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        // With no rationale to show, the editor only shows a toast pointing to settings.
        a.onRequestPermissionsResult(4, p, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockSwitchesBetweenFixedAndFreePhoto() {
        ImageView lock = a.findViewById(R.id.img_lock), img = a.findViewById(R.id.iv_img);
        // The first click unlocks the photo: the icon changes to tech_open and the photo starts
        // taking gestures.
        lock.performClick();
        assertEquals(R.drawable.tech_open, shadowOf(lock.getDrawable()).getCreatedFromResId());
        touch(img, ACTION_DOWN, 10, 10);
        touch(img, ACTION_MOVE, 60, 10);
        // A one-finger move from x 10 to x 60 translates the photo by 50.
        assertEquals(50, img.getTranslationX(), 0.01);
        // A second finger 100 px right of the first moves to 200 px below it.
        touch(img, ACTION_POINTER_DOWN | (1 << ACTION_POINTER_INDEX_SHIFT), 10, 10, 110, 10);
        touch(img, ACTION_MOVE, 10, 10, 10, 210);
        // The finger distance grows from 100 to 200, giving scale 2. The finger line turns from 0°
        // to 90°, giving rotation 90.
        assertEquals(2, img.getScaleX(), 0.01);
        assertEquals(90, img.getRotation(), 0.01);
        lock.performClick();
        assertEquals(R.drawable.tech_lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        // Locking again removes the touch listener altogether.
        assertNull(shadowOf(img).getOnTouchListener());
    }

    /**
     * Written by the overridden setInEdit, so tapOutOfEdit can tell whether the editor turned edit
     * mode off.
     */
    private boolean inEdit;

    /**
     * Sets the flag, sends each action at (5, 5), runs the looper, and reports whether edit mode
     * was switched off.
     */
    private boolean tapOutOfEdit(View v, int... actions) {
        inEdit = true;
        for (int action : actions) {
            touch(v, action, 5, 5);
        }
        idle();
        return !inEdit;
    }

    @Test
    public void tapsTakeStickerOutOfEditMode() {
        // An anonymous subclass routes setInEdit calls into the test's flag.
        a.currentSticker = new StickerView(a) {
            @Override
            public void setInEdit(boolean edit) {
                inEdit = edit;
            }
        };
        View img = a.findViewById(R.id.iv_img);
        // main2_frm gets only a down, while iv_frm and the photo get a full tap. The photo is
        // tried again after the lock icon is clicked, so both lock states are covered.
        assertTrue(tapOutOfEdit(a.findViewById(R.id.main2_frm), ACTION_DOWN));
        assertTrue(tapOutOfEdit(a.findViewById(R.id.iv_frm), ACTION_DOWN, ACTION_UP));
        assertTrue(tapOutOfEdit(img, ACTION_DOWN, ACTION_UP));
        a.findViewById(R.id.img_lock).performClick();
        assertTrue(tapOutOfEdit(img, ACTION_DOWN));
    }

    @Test
    public void backAsksBeforeLeaving() {
        a.findViewById(R.id.ivBack).performClick();
        assertEquals("Are you sure you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The negative button closes the dialog and leaves the editor open. The positive button
        // finishes the editor.
        assertFalse(click(BUTTON_NEGATIVE).isShowing());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.ivBack).performClick();
        click(BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }
}

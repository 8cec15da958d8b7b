/*
 * Robolectric tests of the save-and-share path. The editor's save button first checks that a photo
 * is chosen, then asks for the storage write permission with request code 5, writes a JPEG into
 * the FolderConfig.folderName folder under external storage and starts the shared screen. That
 * screen shows the static Vstar_EditingActivity.resultBmp, and its buttons send the file to a
 * named app package, open a chooser, or go home. The two activities share the static savePath and
 * resultBmp, so a test sets savePath before it builds the shared screen on its own.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import com.photo.editor.app.util.FolderConfig;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.*;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * Points the static savePath at a.jpg under external storage before building the shared
     * screen; nothing here creates that file, so the screen starts from the path alone.
     */
    private Vstar_SharedActivity shared() {
        Vstar_EditingActivity.savePath = new File(android.os.Environment.getExternalStorageDirectory(), "a.jpg").getPath();
        return Robolectric.buildActivity(Vstar_SharedActivity.class).setup().get();
    }

    /**
     * The exact permission set the save button must request, compared whole with what the activity
     * recorded.
     */
    private static final String[] WRITE = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The system's answer to the save button's request: the pending request ends, then code 5. */
    private static void answerWrite(Vstar_EditingActivity a, int result) {
        // Activity ignores a new permission request while this flag is set, so clearing it lets
        // the next save click in the same test ask again.
        org.robolectric.util.ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false);
        // The result values are PackageManager constants: -1 is PERMISSION_DENIED and 0 is
        // PERMISSION_GRANTED.
        a.onRequestPermissionsResult(5, WRITE, new int[]{result});
    }

    @Test
    public void saveNeedsPhotoThenWritesJpegThatSharedScreenShows() throws Exception {
        var a = Robolectric.buildActivity(Vstar_EditingActivity.class).setup().get();
        View save = a.findViewById(R.id.iv_Save);
        save.performClick();
        // The trailing space is part of the activity's toast text and has to match exactly.
        assertEquals("Image is not selected ", ShadowToast.getTextOfLatestToast());
        // hasImage passes the save button's photo check, and the 40x30 red bitmap gives the save
        // something to write.
        a.hasImage = true;
        var photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        a.imgView.setImageBitmap(photo);
        // Runs main-looper work queued within the next 100 ms, so anything posted after setting
        // the bitmap finishes before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        save.performClick();
        // Without write permission it asks first (code 5), and saves once that is granted.
        assertEquals(5, shadowOf(a).getLastRequestedPermission().requestCode);
        // After a denial, the last recorded request still asks for exactly the write permission
        // and nothing else.
        answerWrite(a, -1);
        assertArrayEquals(WRITE, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // Granting through the shadow application makes the activity's own permission check pass
        // when the next answers arrive.
        shadowOf(a.getApplication()).grantPermissions(WRITE);
        // A folder that cannot be made (a file stands in its place) leaves the editor open.
        var blocker = new File(android.os.Environment.getExternalStorageDirectory(), FolderConfig.folderName);
        blocker.createNewFile();
        // The save now fails because the folder cannot be made, so the activity shows a toast and
        // must not finish.
        answerWrite(a, 0);
        assertEquals("Your Image is not Saved", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        blocker.delete();
        // With the blocking file gone, the same granted answer now makes the folder and saves.
        answerWrite(a, 0);
        var saved = new File(Vstar_EditingActivity.savePath);
        // The save has rewritten the static savePath to the new file inside
        // FolderConfig.folderName.
        assertEquals(FolderConfig.folderName, saved.getParentFile().getName());
        // The cast matters because Java bytes are signed: 0xD8 reads back as -40, and an int
        // literal 0xD8 (216) would never equal it.
        assertEquals((byte) 0xD8, java.nio.file.Files.readAllBytes(saved.toPath())[1]); // JPEG: FF D8
        // The successful save also starts the shared screen, and that intent is reused below to
        // build it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Vstar_SharedActivity.class.getName(), next.getComponent().getClassName());
        var s = Robolectric.buildActivity(Vstar_SharedActivity.class, next).setup().get();
        // assertSame checks the very same Bitmap object, so the shared screen displays resultBmp
        // itself.
        assertSame(Vstar_EditingActivity.resultBmp, ((BitmapDrawable) s.kenBurnsView.getDrawable()).getBitmap());
    }

    @Test
    public void shareButtonsSendFileOrSayAppIsMissing() throws Exception {
        var s = shared();
        // With checkActivities on, Robolectric throws when an intent matches no activity, as a
        // device would, so a send to an absent app cannot pass unnoticed.
        shadowOf(s.getApplication()).checkActivities(true);
        int[] ids = {R.id.tech_whatsapp, R.id.tech_fb, R.id.tech_hike, R.id.tech_insta};
        // Each entry is "package label", split on the space; the label is the name the toast uses.
        String[] apps = {"com.whatsapp WhatsApp", "com.facebook.katana Facebook", "com.bsb.hike Hike", "com.instagram.android Instagram"};
        for (int i = 0; i < 4; i++) {
            String[] app = apps[i].split(" ");
            s.findViewById(ids[i]).performClick();
            // The first click comes before any matching activity exists, so it must give the
            // not-installed toast.
            assertEquals(app[1] + " doesn't installed", ShadowToast.getTextOfLatestToast());
            var c = new ComponentName(app[0], "x");
            var f = new IntentFilter(ACTION_SEND, "image/*");
            f.addCategory(CATEGORY_DEFAULT);
            shadowOf(s.getPackageManager()).addActivityIfNotPresent(c);
            shadowOf(s.getPackageManager()).addIntentFilterForActivity(c, f);
            s.findViewById(ids[i]).performClick();
            Intent sent = shadowOf(s).getNextStartedActivity();
            // The second click, now resolvable, must aim the send at that app's package.
            assertEquals(app[0], sent.getPackage());
            // The stream is sent as a content Uri, not a file path.
            assertEquals("content", sent.<Uri>getParcelableExtra(EXTRA_STREAM).getScheme());
        }
    }

    @Test
    public void moreOpensChooserWithPictureAndLink() {
        var s = shared();
        s.findViewById(R.id.tech_more).performClick();
        // The started intent is the chooser, and the real send intent sits inside it as
        // EXTRA_INTENT.
        Intent send = shadowOf(s).getNextStartedActivity().getParcelableExtra(EXTRA_INTENT);
        assertEquals("content", send.<Uri>getParcelableExtra(EXTRA_STREAM).getScheme());
        // The shared text is the store page built from the app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + s.getPackageName(), send.getStringExtra(EXTRA_TEXT));
    }

    @Test
    public void backAndHomeLeadHome() {
        var s = shared();
        // getNextStartedActivity removes what it returns, so the second button's check sees only
        // its own intent.
        for (int id : new int[]{R.id.ivBack, R.id.iv_Home}) {
            s.findViewById(id).performClick();
            assertEquals(Vstar_HomeActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        }
    }
}

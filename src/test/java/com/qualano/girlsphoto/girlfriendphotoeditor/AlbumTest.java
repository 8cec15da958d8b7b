/*
 * Robolectric tests of the album grid and the full-screen viewer. Three 16x8 JPEGs are written to
 * the app's folder before each test and deleted afterwards. album() builds a fresh album activity.
 * viewer(index) taps a grid cell and builds the viewer from the intent the album started. Started
 * screens are checked through the shadow's queue of started intents.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor;

import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.widget.ImageView;
import android.graphics.*;
import android.net.Uri;
import com.photo.editor.app.util.*;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private final File[] files = new File[3];

    @Before
    public void writePictures() throws IOException {
        for (int i = 0; i < 3; i++) {
            // The pictures go in the app's folder under /mnt/sdcard, where the album is expected
            // to find them.
            files[i] = new File("/mnt/sdcard/" + FolderConfig.folderName, "album" + i + ".jpg");
            files[i].getParentFile().mkdirs();
            try (var out = new FileOutputStream(files[i])) {
                // A 16 by 8 picture gives the 2:1 ratio that the grid test checks against the
                // cell's size.
                Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    @After
    public void deletePictures() {
        for (File f : files) f.delete();
    }

    private static Vstar_MyCreationActivity album() {
        return Robolectric.buildActivity(Vstar_MyCreationActivity.class).setup().get();
    }

    private static Vstar_FullScreenImageActivity viewer(int index) {
        // Read permission is granted before the album is built, so it can list the pictures and
        // the tapped index exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        var a = album();
        // Passes a null view with position and id both equal to the index, which triggers the
        // grid's item click listener.
        a.gridView.performItemClick(null, index, index);
        // The viewer is built from the album's own outgoing intent, so whatever the album puts in
        // that intent decides where the viewer opens.
        return Robolectric.buildActivity(Vstar_FullScreenImageActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    private static void assertStarted(Class<?> screen, Activity a) {
        // getNextStartedActivity also takes the intent off the queue, so each call checks the next
        // start.
        assertEquals(screen.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridAsksForReadPermissionThenShowsFolderPictures() {
        // Without the permission, the album requests it with request code 5. A new album is then
        // built with the permission already held.
        assertEquals(5, shadowOf(album()).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        var grid = album().gridView;
        assertEquals(3, grid.getCount());
        var cell = (ImageView) grid.getChildAt(2);
        assertNotNull(cell.getDrawable());
        // The half width is rounded up to allow for an odd width. For example, a cell 101 px wide
        // is expected to be 51 px tall.
        assertEquals((cell.getWidth() + 1) / 2, cell.getHeight()); // the pictures' 2:1 ratio
    }

    @Test
    public void tapOpensViewerThereAndArrowsPageAndHideAtEnds() {
        var v = viewer(1);
        assertEquals(1, v.viewPager.getCurrentItem());
        // From index 1, next reaches the last picture, index 2, and its button disappears. Two
        // backs then reach 0, which hides back and shows next again.
        v.nextButton.performClick();
        assertEquals(2, v.viewPager.getCurrentItem());
        assertEquals(GONE, v.nextButton.getVisibility());
        v.backButton.performClick();
        v.backButton.performClick();
        assertEquals(0, v.viewPager.getCurrentItem());
        assertEquals(GONE, v.backButton.getVisibility());
        assertEquals(VISIBLE, v.nextButton.getVisibility());
    }

    /** Robolectric 4.18.1's own WallpaperManager shadow needs an SDK 36 class. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Keeps the last bitmap passed to WallpaperManager, so the test can check that one was
         * set.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap b, Rect crop, boolean backup, int which) {
            wallpaper = b;
            return 1;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void shareSetAsAndDeleteActOnShownPicture() throws IOException {
        var v = viewer(2);
        // The path is read before any button is pressed, so it still names the shown picture after
        // the delete.
        var shown = new File(ImageStore.imagePaths.get(2));
        v.shareButton.performClick();
        var chooser = shadowOf(v).getNextStartedActivity();
        assertEquals("Share image using", chooser.getStringExtra(android.content.Intent.EXTRA_TITLE));
        // The chooser wraps the real share intent in EXTRA_INTENT. Its EXTRA_STREAM Uri is read
        // back through the content resolver and compared byte for byte with the file.
        Uri sent = chooser.<android.content.Intent>getParcelableExtra(android.content.Intent.EXTRA_INTENT).getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        assertArrayEquals(java.nio.file.Files.readAllBytes(shown.toPath()), v.getContentResolver().openInputStream(sent).readAllBytes());
        v.setAsButton.performClick();
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
        assertNotNull(WallpaperShadow.wallpaper);
        // Delete must remove the file from disk and also close the viewer.
        v.deleteButton.performClick();
        assertFalse(shown.exists());
        assertTrue(v.isFinishing());
    }

    @Test
    public void backAndHomeButtons() {
        // A fresh viewer or album is built for each button, so each started intent is checked on
        // its own.
        var v = viewer(0);
        v.findViewById(R.id.ivBack).performClick();
        assertStarted(Vstar_MyCreationActivity.class, v);
        v = viewer(0);
        v.homeButton.performClick();
        assertStarted(Vstar_HomeActivity.class, v);
        var a = album();
        a.homeButton.performClick();
        assertStarted(Vstar_HomeActivity.class, a);
        a = album();
        // The album's back button finishes the album instead of starting another screen.
        a.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}

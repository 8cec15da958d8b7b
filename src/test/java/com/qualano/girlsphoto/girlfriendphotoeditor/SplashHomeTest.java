/*
 * Robolectric tests of the entry screens. The splash hands over to home once its thread ends;
 * home's buttons start the editor, the creations screen and two ACTION_VIEW links; back on home
 * opens the exit screen, whose yes and no buttons both finish it without starting anything.
 */
package com.qualano.girlsphoto.girlfriendphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_EditingActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_HomeActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_MyCreationActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_SplashActivity;
import com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity.Vstar_exitscreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashHomeTest {

    /**
     * Returns the intent the click started, or null if it started none; getNextStartedActivity
     * also removes it from the queue, so repeated calls never see an earlier click.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void splashOpensHomeAndFinishes() throws Exception {
        Vstar_SplashActivity splash = Robolectric.buildActivity(Vstar_SplashActivity.class).setup().get();
        // Waits for splashThread to end, then runs the main looper so work it posted there, such
        // as starting home, has run before the checks.
        splash.splashThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Vstar_HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Vstar_HomeActivity home = Robolectric.buildActivity(Vstar_HomeActivity.class).setup().get();
        assertEquals(Vstar_EditingActivity.class.getName(), click(home, R.id.start).getComponent().getClassName());
        assertEquals(Vstar_MyCreationActivity.class.getName(), click(home, R.id.album).getComponent().getClassName());
        Intent more = click(home, R.id.tech_more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More apps is a store search by publisher, not a web link.
        assertEquals("market://search?q=pub:Qualano", more.getDataString());
        Intent privacy = click(home, R.id.tech_privacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy link comes from the string resource, so the test follows any change to it.
        assertEquals(home.getString(R.string.privacy_policy), privacy.getDataString());
    }

    @Test
    public void backOpensExitScreenWhoseAnswersCloseIt() {
        Vstar_HomeActivity home = Robolectric.buildActivity(Vstar_HomeActivity.class).setup().get();
        // Back on home does not just close it; it must start the exit screen.
        home.onBackPressed();
        Intent toExit = shadowOf(home).getNextStartedActivity();
        assertEquals(Vstar_exitscreen.class.getName(), toExit.getComponent().getClassName());
        for (int id : new int[] {R.id.exit_yes, R.id.exit_no}) {
            // A fresh exit screen per button, because the first answer finishes the one it was
            // given.
            Vstar_exitscreen exit = Robolectric.buildActivity(Vstar_exitscreen.class, toExit).setup().get();
            // Null means neither answer starts another screen; each only finishes.
            assertNull(click(exit, id));
            assertTrue(exit.isFinishing());
        }
    }
}

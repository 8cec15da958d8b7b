package com.qualano.girlsphoto.girlfriendphotoeditor.Vstar_Activity;

/** Stand-in for the app's exit-ad glue: the stand-in ad network has no ad to show. */
public class ExitAdHelper {
    public static void show() {
    }
}

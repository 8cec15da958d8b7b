package b.g.a;

import android.app.Activity;

/** Stand-in for the obfuscated permission requests: hands on to the platform's own calls. */
public class b_2 {
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}

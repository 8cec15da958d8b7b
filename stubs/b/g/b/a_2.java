package b.g.b;

import android.content.Context;

/** Stand-in for the obfuscated permission check: hands on to the platform's own call. */
public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

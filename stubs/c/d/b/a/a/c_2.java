package c.d.b.a.a;

import android.os.Bundle;

/** Stand-in for the ad network's ad request. */
public class c_2 {
    /** The request builder: its extras. */
    public static class a_2 {
        public final Bundle a = new Bundle();
    }
}

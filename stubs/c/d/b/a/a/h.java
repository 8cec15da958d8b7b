package c.d.b.a.a;

import android.content.Context;

import c.d.b.a.e.Hn;

/** Stand-in for the ad network's interstitial: no ad ever loads, so none is shown and the listener is never called. */
public class h {
    public final b_2 a = new b_2();

    public h(Context context) {
    }

    public void a(String unitId) {
    }

    public void a(a_2 listener) {
    }

    /** The interstitial itself. */
    public static class b_2 {
        /** Whether an ad has loaded: never. */
        public boolean a() {
            return false;
        }

        public void b() {
        }

        /** Asks for an ad; the stand-in network has none. */
        public void a(Hn request) {
        }
    }
}

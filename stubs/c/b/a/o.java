package c.b.a;

import com.bumptech.glide.RequestManager;

/** Stand-in for the obfuscated request manager: hands on to Glide 3.7.0's RequestManager. */
public class o {
    public final RequestManager manager;

    public o(RequestManager manager) {
        this.manager = manager;
    }

    public g_2 a(String path) {
        return new g_2(manager.load(path), path, new b_2(this));
    }

    /** Applies the manager's default options; the app sets none, so Glide's own defaults stay. */
    public static void a(o manager) {
    }

    /** The options applier of a manager. */
    public static class b_2 {
        public final o this$0;

        public b_2(o manager) {
            this.this$0 = manager;
        }
    }
}

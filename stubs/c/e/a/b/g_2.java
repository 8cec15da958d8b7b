package c.e.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Stand-in for the obfuscated loader configuration: Universal Image Loader's default one and its two caches. */
public class g_2 {
    public final ImageLoaderConfiguration config;
    public final c.e.a.a.b.a_2 n = new c.e.a.a.b.a_2();
    public final c.e.a.a.a.a_2 o = new c.e.a.a.a.a_2();

    public g_2(ImageLoaderConfiguration config) {
        this.config = config;
    }

    public static g_2 a(Context context) {
        return new g_2(ImageLoaderConfiguration.createDefault(context));
    }
}

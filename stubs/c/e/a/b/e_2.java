package c.e.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** Stand-in for the obfuscated image loader: hands on to Universal Image Loader 1.9.5. */
public class e_2 {
    private static e_2 instance;

    /** The configuration in use. */
    public g_2 c_4;

    public static synchronized e_2 b() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** Puts the loader to work with this configuration, in place of any earlier one. */
    public void a(g_2 config) {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ImageLoader.getInstance().init(config.config);
        c_4 = config;
    }

    /** Fails when the loader has not been given a configuration. */
    public void a() {
        if (c_4 == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
    }

    public void a(String uri, ImageLoadingListener listener) {
        ImageLoader.getInstance().loadImage(uri, listener);
    }

    public void a(String uri, ImageView view) {
        ImageLoader.getInstance().displayImage(uri, view);
    }
}

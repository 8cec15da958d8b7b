package c.e.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collection;

/** Stand-in for the obfuscated memory cache: hands on to Universal Image Loader's. */
public class a_2 {
    public Collection<String> a() {
        return ImageLoader.getInstance().getMemoryCache().keys();
    }

    public Bitmap remove(String key) {
        return ImageLoader.getInstance().getMemoryCache().remove(key);
    }
}

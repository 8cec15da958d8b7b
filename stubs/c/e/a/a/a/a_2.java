package c.e.a.a.a;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/** Stand-in for the obfuscated disk cache: hands on to Universal Image Loader's. */
public class a_2 {
    public File a(String uri) {
        return ImageLoader.getInstance().getDiskCache().get(uri);
    }
}

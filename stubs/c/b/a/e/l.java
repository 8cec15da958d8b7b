package c.b.a.e;

import android.app.Activity;

import c.b.a.o;

import com.bumptech.glide.Glide;

/** Stand-in for the obfuscated request-manager retriever: hands on to Glide 3.7.0. */
public class l {
    public static final l a = new l();

    public o a(Activity activity) {
        return new o(Glide.with(activity));
    }
}

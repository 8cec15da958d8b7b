package c.b.a;

import android.widget.ImageView;

import com.bumptech.glide.GenericRequestBuilder;

/** Stand-in for the obfuscated request builder: hands on to Glide 3.7.0's GenericRequestBuilder. */
public class b_2 {
    public final GenericRequestBuilder<?, ?, ?, ?> builder;

    public b_2(GenericRequestBuilder<?, ?, ?, ?> builder) {
        this.builder = builder;
    }

    /** Shows the loaded image without a fade-in. */
    public b_2 d() {
        builder.dontAnimate();
        return this;
    }

    public void a(ImageView view) {
        builder.into(view);
    }
}

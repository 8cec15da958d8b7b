package c.b.a;

import com.bumptech.glide.DrawableTypeRequest;

/** Stand-in for the obfuscated bitmap request: Glide 3.7.0's asBitmap() of the request. */
public class c_2<T> extends b_2 {
    public c_2(g_2 request, DrawableTypeRequest<String> glideRequest, String model, o.b_2 options) {
        super(glideRequest.asBitmap());
    }
}

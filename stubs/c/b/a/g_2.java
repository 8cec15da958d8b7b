package c.b.a;

import com.bumptech.glide.DrawableTypeRequest;

/** Stand-in for the obfuscated request for one model: Glide 3.7.0's DrawableTypeRequest, the model and the options applier. */
public class g_2 {
    public final DrawableTypeRequest<String> C;
    public final String D;
    public final o.b_2 E;

    public g_2(DrawableTypeRequest<String> request, String model, o.b_2 options) {
        this.C = request;
        this.D = model;
        this.E = options;
    }
}

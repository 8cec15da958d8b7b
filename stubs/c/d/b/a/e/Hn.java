package c.d.b.a.e;

import android.os.Bundle;

/** Stand-in for the ad network's built request: it only carries the builder's extras. */
public class Hn {
    public final Bundle extras;

    public Hn(Bundle extras) {
        this.extras = extras;
    }
}

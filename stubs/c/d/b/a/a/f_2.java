package c.d.b.a.a;

/** Stand-in for the ad network's ad view base: no ad ever loads or shows, so there is nothing to destroy, pause or resume. */
public class f_2 {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}

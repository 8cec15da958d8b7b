package c.d.b.a.a;

/** Stand-in for the ad network's ad listener: the stand-in network never calls it. */
public abstract class a_2 {
    /** Called when an ad has loaded. */
    public void a() {
    }
}

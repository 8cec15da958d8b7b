package c.d.b.a.a;

/** Stand-in for the ad network's banner view: no ad ever loads or shows. */
public class e_2 extends f_2 {
}

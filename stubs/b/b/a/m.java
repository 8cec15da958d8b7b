package b.b.a;

import android.app.Activity;

/** Stand-in for the obfuscated activity base class: nothing the activities call needs more than Activity. */
public class m extends Activity {
}

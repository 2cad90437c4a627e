// Stand-in for an obfuscated androidx activity: the platform Activity as it is.
package androidx.activity;

import android.app.Activity;

public class oOoO0OoO0oOo0oOo_2 extends Activity {
}

// Stand-in for androidx's ComponentActivity: the platform Activity as it is.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}

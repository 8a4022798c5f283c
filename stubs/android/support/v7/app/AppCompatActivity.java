// Stand-in for the support library's AppCompatActivity, which no registry we reach serves:
// the app's activities use only what android.app.Activity has.
package android.support.v7.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike AppCompat's action bar support.
 */
public class AppCompatActivity extends Activity {
}

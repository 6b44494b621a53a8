// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain Activity whose getSupportActionBar() gives its action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }
}

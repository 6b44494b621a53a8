// Stand-in for the consent service's form: nothing is drawn; showing it records consent as obtained.
package I1;

import android.app.Activity;

public class b_2 {
    public void a(Activity activity, a_2 onDismissed) {
        f_2.a(activity).setStatus(3);
        onDismissed.a(null);
    }

    public interface a_2 {
        void a(e_2 formError);
    }
}

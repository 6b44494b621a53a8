// Stand-in for the consent service's consent information, kept in the app's preferences:
// status 0 unknown, 2 required, 3 obtained. No network: an update makes consent required unless
// it was obtained, and makes a form available.
package I1;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class c_2 {
    private final SharedPreferences preferences;
    private boolean formAvailable;

    c_2(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public void b(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        if (c() != 3) {
            setStatus(2);
        }
        formAvailable = true;
        onSuccess.a();
    }

    public boolean a() {
        return formAvailable;
    }

    public int c() {
        return preferences.getInt("status", 0);
    }

    void setStatus(int status) {
        preferences.edit().putInt("status", status).apply();
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 formError);
    }
}

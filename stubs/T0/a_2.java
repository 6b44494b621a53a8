// Stand-in for the ad service's interstitial: no network and no ad screen; loading answers at once
// and showing reports shown, then dismissed.
package T0;

import android.app.Activity;
import android.content.Context;

public class a_2 {
    private I0.j_2 callback;

    public static void b(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    public void c(I0.j_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        callback.e();
        callback.b();
    }
}

// Stand-in for the ad service's MobileAds: no network; initialising answers the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void a(Context context, O0.c_2 listener) {
        listener.a(new O0.b_2());
    }
}

// Stand-in for the consent service's form: nothing is drawn; showing it records consent as obtained.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        UserMessagingPlatform.getConsentInformation(activity).setStatus(ConsentInformation.ConsentStatus.OBTAINED);
        onDismissed.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

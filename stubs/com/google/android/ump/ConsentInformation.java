// Stand-in for the consent service's consent information, kept in the app's preferences. No network:
// an update makes consent required unless it was obtained, and makes a form available.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Unlike the consent library, an update here never uses the network and always succeeds, status
 * persists in private preferences, and NOT_REQUIRED is never set.
 */
public class ConsentInformation {
    private final SharedPreferences preferences;
    private boolean formAvailable;

    ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        if (getConsentStatus() != ConsentStatus.OBTAINED) {
            setStatus(ConsentStatus.REQUIRED);
        }
        formAvailable = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public int getConsentStatus() {
        return preferences.getInt("status", ConsentStatus.UNKNOWN);
    }

    void setStatus(int status) {
        preferences.edit().putInt("status", status).apply();
    }

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}

// Stand-in for the consent service's request parameters, built by
// new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build().
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

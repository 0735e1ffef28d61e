// Stand-in for the Google User Messaging Platform SDK (not served here): a consent form; only its
// dismissal listener is used, since no form is ever shown here.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

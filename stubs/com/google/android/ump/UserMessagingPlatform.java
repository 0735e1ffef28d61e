// Stand-in for the Google User Messaging Platform SDK (not served here): no consent server is
// reachable, so no consent form is ever required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    private static final ConsentInformation consentInformation = new ConsentInformation();

    /** One consent state for the app, as the SDK keeps. */
    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** No form is required: tells the listener at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // The listener is called before returning, while the SDK may first load and show a form.
        listener.onConsentFormDismissed(null);
    }
}

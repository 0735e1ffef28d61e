// Stand-in for the Google User Messaging Platform SDK (not served here): the consent state. An update
// succeeds at once (nothing to ask), after which ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    private boolean updated;

    ConsentInformation() {
    }

    /** Succeeds at once: calls the success listener before returning. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // This ignores the parameters and never calls onFailure, unlike the SDK, which asks a
        // server and may fail.
        updated = true;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** True once an update has succeeded. */
    public boolean canRequestAds() {
        return updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}

// Stand-in for Firebase Crashlytics (not usable here): the real client needs a Firebase project
// configuration the app does not ship, and its server cannot be reached, so exceptions are logged.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Logs the exception with Log.e. */
    public void recordException(Throwable throwable) {
        // Nothing is kept or sent, unlike Crashlytics, which stores the exception as a non-fatal
        // report.
        Log.e(TAG, "Recorded exception", throwable);
    }
}

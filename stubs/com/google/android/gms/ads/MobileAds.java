// Stand-in for the Google Mobile Ads SDK (not served here): no ad server is reachable, so
// initialization has nothing to set up and completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Completes at once and tells the listener, on the calling thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The SDK instead calls back later, once its adapters have finished starting.
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): a rewarded ad. No ad server
// is reachable, so a load always reports no fill and no instance is ever made.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class RewardedAd {
    private RewardedAd() {
    }

    /** Reports no fill (code 3) to the callback, on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback callback) {
        // The unit ID and request go unused, unlike in the SDK.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}

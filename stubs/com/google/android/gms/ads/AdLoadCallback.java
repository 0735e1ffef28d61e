// Stand-in for the Google Mobile Ads SDK (not served here): the result of loading a
// full-screen ad; both callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): full-screen ad events; every
// callback does nothing unless overridden.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdClicked() {
    }
}

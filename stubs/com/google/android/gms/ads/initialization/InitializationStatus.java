// Stand-in for the Google Mobile Ads SDK (not served here): the status handed to
// OnInitializationCompleteListener once MobileAds.initialize has finished.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

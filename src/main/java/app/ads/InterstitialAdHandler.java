/*
 * Receives interstitial ad callbacks and keeps the shared interstitial state in
 * AudienceNetworkAdManager in step. A load success or failure clears its loading flag. A failure
 * or a dismissal clears the stored ad, and a dismissal also starts loading the next interstitial
 * through the held activity. Other events are only logged under one tag.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialAdHandler implements InterstitialAdListener {
    final Activity activity;


    InterstitialAdHandler(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClicked(Ad ad) {
        Log.d("MetaAudienceNetwork", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("MetaAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
        // Only the loading flag changes here; the stored ad is left as it is.
        AudienceNetworkAdManager.setInterstitialLoading(false);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // A null error is tolerated and logs the text "null".
        Log.e("MetaAudienceNetwork", "Interstitial ad failed to load: " + (error == null ? null : error.getErrorMessage()));
        // The ad is cleared before the flag, so no failed ad stays stored.
        AudienceNetworkAdManager.setInterstitialAd(null);
        AudienceNetworkAdManager.setInterstitialLoading(false);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("MetaAudienceNetwork", "Interstitial ad dismissed.");
        AudienceNetworkAdManager.setInterstitialAd(null);
        // The ad is cleared before reloading, and the activity given at construction is reused for
        // the new request.
        AudienceNetworkAdManager.INSTANCE.loadInterstitial(this.activity);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("MetaAudienceNetwork", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("MetaAudienceNetwork", "Interstitial ad impression logged!");
    }
}

/*
 * Handles banner ad callbacks from the Audience Network SDK. A load error is the only event that
 * produces visible output: a long toast with the SDK's error message, shown on the activity passed
 * at construction.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class BannerAdListener implements AdListener {
    final Activity activity;


    BannerAdListener(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The stored activity serves as the toast's context.
        Toast.makeText(this.activity, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

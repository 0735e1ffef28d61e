package app.ads;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Only load errors are reported; the other callbacks do nothing.
 */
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
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, "Error: " + adError.getErrorMessage(), 1).show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

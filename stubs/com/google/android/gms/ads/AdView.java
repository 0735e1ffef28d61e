// Stand-in for the Google Mobile Ads SDK (not served here): a banner view. No ad server
// is reachable, so every load reports no fill to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports no fill (code 3) to the listener set at delivery time, on the main looper. */
    public void loadAd(AdRequest adRequest) {
        // Unlike the SDK, which throws IllegalStateException, this does not check that the ad size
        // and unit ID are set.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    /**
     * Empty, unlike the SDK, which pauses the banner's refreshing here.
     */
    public void pause() {
    }

    public void resume() {
    }

    /** Drops the listener, so a pending load result is not delivered. */
    public void destroy() {
        adListener = null;
    }
}

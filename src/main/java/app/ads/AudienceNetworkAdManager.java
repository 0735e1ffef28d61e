/*
 * Manages Audience Network banner and interstitial ads through one shared instance whose state is
 * all static. The first load starts the SDK, and test mode is switched on for debuggable builds.
 * loadInterstitial creates an ad and marks it as loading until InterstitialAdHandler reports back
 * through the static setters. showInterstitial shows a loaded, valid ad and otherwise asks for a
 * load. destroy releases both ads and clears the loading flag.
 */
package app.ads;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

/**
 * All ad state is static and shared through this single instance.
 */
public final class AudienceNetworkAdManager {
    public static final AudienceNetworkAdManager INSTANCE = new AudienceNetworkAdManager();
    private static AdView bannerAd;
    private static InterstitialAd interstitialAd;
    /**
     * Blocks a second load while one is pending. The handler or destroy clears it.
     */
    private static boolean interstitialLoading;
    /**
     * Set after the first initSdk and never cleared, so the SDK is started once per process.
     */
    private static boolean sdkInitialized;


    private AudienceNetworkAdManager() {
        super();
    }


    public final void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // A destroyed ad never reports back, so it must not block the next load.
        interstitialAd = null;
        interstitialLoading = false;
        // The banner is destroyed but the field keeps it until the next loadBanner replaces it.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }


    private final void initSdk(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        // Applies only to debuggable builds
        if ((activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AdSettings.setTestMode(true);
        }
    }


    public final AdView loadBanner(Activity activity) {
        // The SDK is initialized once, with the first activity passed in.
        if (!sdkInitialized) {
            this.initSdk(activity);
            sdkInitialized = true;
        }
        // Each call replaces bannerAd, so destroy() only reaches the latest banner.
        bannerAd = new AdView(activity, "", AdSize.BANNER_HEIGHT_50);
        BannerAdListener listener = new BannerAdListener(activity);

        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(listener).build());
        return bannerAd;
    }


    public final void loadInterstitial(Activity activity) {
        // A non-null ad blocks new loads until onError, a dismissal or destroy clears it.
        if (interstitialAd != null) {
            return;
        }
        if (!sdkInitialized) {
            this.initSdk(activity);
            sdkInitialized = true;
        }
        if (interstitialLoading) {
            return;
        }
        // Set before loadAd; InterstitialAdHandler clears it when loading succeeds or fails.
        interstitialLoading = true;
        // The ad is stored before it loads, so a second call returns at the null check above.
        interstitialAd = new InterstitialAd(activity, "");
        InterstitialAdHandler listener = new InterstitialAdHandler(activity);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }


    public final void showInterstitial(Activity activity) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // An invalidated ad is never shown. It is destroyed and replaced by a new load in the
            // same call.
            if (interstitialAd.isAdInvalidated()) {
                interstitialAd.destroy();
                interstitialAd = null;
                this.loadInterstitial(activity);
                return;
            }
            interstitialAd.show();
            return;
        }
        // With no ad, or one still loading, a load is requested instead of showing anything.
        this.loadInterstitial(activity);
    }


    /**
     * Called from InterstitialAdHandler callbacks to reset the shared state.
     */
    public static final void setInterstitialAd(InterstitialAd interstitialAd) {
        AudienceNetworkAdManager.interstitialAd = interstitialAd;
    }


    public static final void setInterstitialLoading(boolean interstitialLoading) {
        AudienceNetworkAdManager.interstitialLoading = interstitialLoading;
    }
}

/*
 * Keeps one ad state for the whole process: whether the mobile ads SDK was started, the cached
 * interstitial, rewarded ad and banner, and flags that stop duplicate loads. loadInterstitialAd
 * and showInterstitialAd take a loadContent callback that resumes the calling screen. It runs
 * after initialization, at once when the SDK is already up, or when a shown ad is dismissed or
 * clicked. createBanner sizes an adaptive banner to the window width and loads it when consent
 * allows. onDestroy clears the loading flag and, for MainActivity, drops initialization and the
 * cached ad, so the next screen starts over.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.UserMessagingPlatform
import com.brisania.dailyaccounts.MainActivity
import com.brisania.dailyaccounts.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdService {

    /**
     * Set when initializeAds starts the SDK; only MainActivity's onDestroy clears it.
     */
    private var adsInitialized: Boolean = false
    private var interstitialAd: InterstitialAd? = null
    /**
     * True from the start of an interstitial load until either load callback answers; onDestroy
     * also clears it.
     */
    private var interstitialLoading: Boolean = false
    private var destroyed: Boolean = false
    private var bannerView: AdView? = null
    private var adsEnabled = true
    /**
     * The application context saved by initializeAds. loadRewardedAd does nothing until it is set.
     */
    private var appContext: Context? = null
    private var rewardedAd: RewardedAd? = null
    private var rewardedLoading: Boolean = false

    // Ads are requested only once the user's consent allows them.
    private fun canRequestAds(context: Context) = UserMessagingPlatform.getConsentInformation(context).canRequestAds()

    private fun loadBannerAd(bannerView: AdView?) {
        // Each load gets a listener bound to the same view whose visibility it changes.
        val adListener = BannerAdListener(adView = bannerView)
        bannerView?.adListener = adListener
        bannerView?.loadAd(AdRequest.Builder().build())
    }

    private class BannerAdListener(private val adView: AdView?) : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            Log.d("TAG_ADS", "banner \n$loadAdError")
            // INVISIBLE keeps the banner's layout space, so surrounding views do not shift.
            adView?.visibility = View.INVISIBLE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            adView?.visibility = View.VISIBLE
        }
    }

    private fun initializeAds(activity: Activity, loadContent: () -> Unit) {
        appContext = activity.applicationContext
        // At API 21 and below the SDK is initialized on an IO thread, and adsInitialized becomes
        // true only after initialize returns. Content is resumed here only for SplashActivity.
        // Newer versions set the flag at once and hand loadContent to ConsentManager.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(activity) {}
                adsInitialized = true
                if (activity::class == SplashActivity::class) loadContent.invoke()
            }
        else {
            adsInitialized = true
            ConsentManager(activity, loadContent = loadContent)
        }
    }



    /**
     * width is in pixels, and 0 means the window width. Each call replaces bannerView, so
     * pauseBanner, resumeBanner and onDestroy reach only the latest banner.
     */
    fun createBanner(activity: Activity, width: Int = 0): AdView? {
        // Creating a banner before any interstitial also triggers SDK initialization, with no
        // content to resume.
        if (!adsInitialized) initializeAds(activity) {}
        bannerView = AdView(activity)
        bannerView?.adUnitId = AdManager.bannerId
        bannerView?.setAdSize(getAdSize(activity,width))
        // Without consent the banner is still created and returned, just never loaded.
        if (canRequestAds(activity)) loadBannerAd(bannerView)
        return bannerView
    }


    private fun getAdSize(activity: Activity, deviceWidth: Int = 0): AdSize {
        val width: Float
        val density: Float
        // From API 30 on, the width comes from the current window metrics. Below that it comes
        // from the default display, and deviceWidth is not consulted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val currentWindowMetrics = activity.windowManager.currentWindowMetrics
            val bounds = currentWindowMetrics.bounds
            // A nonzero deviceWidth, in pixels, overrides the window width.
            width = if (deviceWidth.toFloat() != 0f) deviceWidth.toFloat()
            else bounds.width().toFloat()
            density = activity.resources.displayMetrics.density
        } else {
            val outMetrics: DisplayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(outMetrics)
            density = activity.resources.displayMetrics.density
            width = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.75 gives 392 dp.
        val adWidth = (width / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun loadInterstitialAd(activity: Activity, loadContent: () -> Unit) {
        // When the SDK is already initialized, content outside SplashActivity proceeds at once
        // without waiting for the interstitial. On SplashActivity, content is resumed only through
        // initializeAds.
        if (interstitialAd == null) {
            if (!adsInitialized) {
                initializeAds(activity, loadContent = loadContent)
            }else if (activity::class != SplashActivity::class)
                loadContent.invoke()
            // This flag keeps a second load from starting while one is in flight. Both load
            // callbacks clear it.
            if (!interstitialLoading && canRequestAds(activity)) {
                interstitialLoading = true
                // The request is built and the load is started on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        activity,
                        AdManager.interstitialId,
                        adRequest,
                        object : InterstitialAdLoadCallback() {

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                // The AdService prefix assigns the object's field rather than the
                                // callback parameter of the same name.
                                AdService.interstitialAd = interstitialAd
                                interstitialLoading = false
                            }

                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                Log.d("TAG_ADS", "interstitial \n${adError.message}")
                                interstitialAd = null
                                interstitialLoading = false
                                // Try loading again after a pause
                                CoroutineScope(Dispatchers.Main).launch {
                                    // A failed load is retried every 15 seconds with an empty
                                    // loadContent, so the content callback runs only once. Once
                                    // the activity is destroyed the retries stop, so they cannot
                                    // start the SDK again from an activity that is gone.
                                    delay(15000)
                                    if (!activity.isDestroyed) loadInterstitialAd(activity) { }
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Resumes content when the user leaves the ad, either by dismissing it or by clicking through.
     */
    class InterstitialContentCallback(
        private val loadContent: () -> Unit,
        private val activity: Activity
    ) : FullScreenContentCallback() {
        @SuppressLint("SuspiciousIndentation")
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // The shown ad is detached and dropped before content resumes, so the same ad is never
            // shown twice. A fresh one is then preloaded.
            interstitialAd?.fullScreenContentCallback = null
            interstitialAd = null
            loadContent()
            if (!interstitialLoading) loadInterstitialAd(activity) {}
        }

        @SuppressLint("SuspiciousIndentation")
        override fun onAdClicked() {
            super.onAdClicked()
            // Detaching the callback here means the later dismissal no longer reaches this object,
            // so loadContent runs only once. No preload starts on a click; the next
            // showInterstitialAd loads one.
            interstitialAd?.fullScreenContentCallback = null
            interstitialAd = null
            loadContent()
        }
    }

    fun onDestroy(activity: Activity) {
        // Clearing the flag lets the next screen start a fresh load even if the pending one never
        // answers.
        interstitialLoading = false
        // Only MainActivity teardown resets initialization and drops the cached ad. Other
        // activities keep them for reuse.
        if (activity::class == MainActivity::class) {
            adsInitialized = false
            interstitialAd = null
        }
        destroyed = true
        // The latest banner is destroyed whichever activity ends.
        bannerView?.destroy()
    }

    fun pauseBanner() {
        bannerView?.pause()
    }

    fun resumeBanner() {
        bannerView?.resume()
    }

    fun showInterstitialAd(activity: Activity, loadContent: () -> Unit) {
        // SplashActivity never shows an interstitial. It only starts loading one.
        if (interstitialAd != null && activity::class != SplashActivity::class) {
            val callback = InterstitialContentCallback(loadContent, activity)
            interstitialAd?.fullScreenContentCallback = callback
            interstitialAd?.show(activity)
        } else if (!interstitialLoading)
            // With no ad and no load in flight, loadInterstitialAd starts one and decides when
            // loadContent runs.
            loadInterstitialAd(activity, loadContent)
        else if (activity::class != SplashActivity::class) {
            // An ad is still loading; check again shortly
            CoroutineScope(Dispatchers.Main).launch {
                // While a load is in flight, this polls every 5 seconds until the ad is ready or
                // loading stops, or the activity is destroyed.
                delay(5000)
                // Each retry ends by showing the ad, by handing loadContent to loadInterstitialAd
                // once loading has stopped, or by polling again.
                if (!activity.isDestroyed) showInterstitialAd(activity) { loadContent() }
            }
        }
    }

    fun loadRewardedAd() {
        // Preloads one rewarded ad once the SDK has been started; one that is loaded or loading is
        // kept.
        val context = appContext ?: return
        if (rewardedAd != null || rewardedLoading || !canRequestAds(context)) return
        rewardedLoading = true
        RewardedAd.load(context, AdManager.rewardedId, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    rewardedLoading = false
                }

                // Only onAdLoaded fills rewardedAd. A failure just clears the flag, so a later
                // call can try again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG_ADS", "rewarded \n${adError.message}")
                    rewardedLoading = false
                }
            })
    }

    fun showAppOpenAd(activity: Activity) {
        // Loads an app-open ad and shows it as soon as it arrives.
        if (!canRequestAds(activity)) return
        // Nothing is cached: each call loads a fresh ad, and a failure is only logged.
        AppOpenAd.load(activity, AdManager.openAdId, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    ad.show(activity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG_ADS", "app open \n${adError.message}")
                }
            })
    }
}

/*
 * Chooses ad unit ids for one activity and sends banner, interstitial, rewarded and app-open
 * requests to AdService or AudienceNetworkAdManager. Two SharedPreferences flags steer it:
 * "first_ad" (default false) sends work to AudienceNetworkAdManager, and "update_ads_change"
 * (default true) picks the id set for release builds. Most entry points first call
 * isNetworkAvailable, which also records the connection type. Offline, banners fall back to an
 * in-app promotion and interstitials only run the content callback. The ids live in the companion
 * object, so a configureAdIds call from loadBanner or showInterstitial updates them for every
 * instance.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.brisania.dailyaccounts.MainActivity
import com.brisania.dailyaccounts.SplashActivity
import app.ads.ui.AdAppsLoader
import app.ads.ui.AdDialog
import app.ads.ui.InAppBannerView
import app.startup.AdInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random

class AdManager(val activity: Activity) {

    /**
     * Built in init. showProgress and hideProgress skip it on SplashActivity, but showAppOpenAd
     * dismisses it without that check.
     */
    private var progressDialog: ProgressDialogHelper? = null

    /**
     * Shared by every AdManager instance. Values set by one configureAdIds call are seen through
     * the public getters by all of them, and only this class can assign them.
     */
    companion object {
        private var appId = ""
        var bannerId = ""
            private set
        private var nativeAdId = ""
        var interstitialId = ""
            private set
        var openAdId = ""
            private set
        private var splashAdId = ""
        var rewardedId = ""
            private set
    }

    init {
        // AdInitializer is started only when online. The progress dialog below is created either
        // way.
        if (isNetworkAvailable()) {
            AdInitializer(activity).start()
        }
        progressDialog = ProgressDialogHelper(activity, "", "Please wait...")
    }
    // Overrides the AdMob application id in the manifest meta-data at runtime.
    private fun setApplicationId(context: Activity, applicationId: String) {
        // Both failures are only logged, so the caller goes on to set the unit ids whether or not
        // the meta-data write happened.
        try {
            val appInfo = context.packageManager?.getApplicationInfo(
                context.packageName!!,
                PackageManager.GET_META_DATA
            )!!
            // metaData is null when the manifest declares no meta-data, and the call then throws
            // the NullPointerException caught below.
            appInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", applicationId)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("TAG_ADS", "Failed to load meta-data, NameNotFound: " + e.message + " null")
        } catch (e: NullPointerException) {
            Log.e("TAG_ADS", "Failed to load meta-data, NullPointer: " + e.message + " null")
        }
    }
    private fun showProgress() {
        // The splash screen never shows or hides this dialog.
        if (activity::class.java != SplashActivity::class.java) {
            progressDialog?.show()
        }
    }
    private fun hideProgress() {
        if (activity::class.java != SplashActivity::class.java) {
            progressDialog?.dismiss()
        }
    }
    /**
     * Offline fallback. AdAppsLoader supplies the candidate apps and one is picked uniformly; with
     * 3 apps, nextInt(3) yields index 0, 1 or 2. An empty list hides the container.
     */
    private fun showNativeAd(activity: Activity, adContainer: RelativeLayout) {
        val adAppsLoader = AdAppsLoader(activity, "DO_NOTHING")
        val apps = adAppsLoader.loadApps()
        if (apps.isNotEmpty()) {
            adContainer.visibility = View.VISIBLE
            val app = apps[Random().nextInt(apps.size)]
            val inAppBannerView = InAppBannerView(activity, app)
            val view = inAppBannerView.showBanner()
            adContainer.addView(view)
        } else {
            adContainer.visibility = View.GONE
        }
    }
    private fun configureAdIds() {
        // Debuggable builds use Google's test ad units.
        if ((activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            appId = "ca-app-pub-3940256099942544~3347511713"
            // In each branch setApplicationId runs with the new app id before the unit ids are
            // replaced.
            setApplicationId(activity, appId)
            bannerId = "ca-app-pub-3940256099942544/6300978111"
            interstitialId = "ca-app-pub-3940256099942544/1033173712"
            rewardedId = "ca-app-pub-3940256099942544/5224354917"
        } else {
            // Release builds read this flag. Because it defaults to true, the primary set is used
            // until something stores false.
            val usePrimaryIds = activity.getSharedPreferences("update_ads_change", Context.MODE_PRIVATE)
                .getBoolean("update_ads_change", true)

            if (usePrimaryIds) {
                appId = "ADMOB_APP_ID_PRIMARY"
                setApplicationId(activity, appId)
                bannerId = "ADMOB_BANNER_ID_PRIMARY"
                interstitialId = "ADMOB_INTERSTITIAL_ID_PRIMARY"
                rewardedId = "ADMOB_REWARDED_ID_PRIMARY"
            } else {
                appId = "ADMOB_APP_ID_SECONDARY"
                setApplicationId(activity, appId)
                bannerId = "ADMOB_BANNER_ID_SECONDARY"
                interstitialId = "ADMOB_INTERSTITIAL_ID_SECONDARY"
                rewardedId = "ADMOB_REWARDED_ID_SECONDARY"
            }
        }
    }

    /**
     * The return type varies. Offline it is Unit. When "first_ad" is set it is whatever
     * AudienceNetworkAdManager.loadBanner returns. Otherwise it is the let result, or View.GONE (an
     * Int) when no banner view was created.
     */
    fun loadBanner(adContainer: RelativeLayout): Any? {
        if (isNetworkAvailable()) {
            configureAdIds()
            // A false "first_ad" flag, which is also its default, sends the request to AdService.
            // A true flag sends it to AudienceNetworkAdManager.
            val isFirstInstall =
                activity.getSharedPreferences("first_ad", Context.MODE_PRIVATE).getBoolean("first_ad", false)

            return if (!isFirstInstall){
                // The container stays hidden until a banner view exists. createBanner gets the
                // container's current width, which is 0 if the layout has not been measured yet.
                adContainer.visibility = View.GONE
                val bannerAd = AdService.createBanner(activity, adContainer.width);
                bannerAd?.let {
                    adContainer.addView(it)
                    adContainer.visibility = View.VISIBLE
                } ?: View.GONE
            } else if (isFirstInstall) {
                // The returned view is added as is, and the container's visibility is not changed
                // on this path.
                AudienceNetworkAdManager.INSTANCE.loadBanner(activity).also { adContainer.addView(it) }
            } else null
        } else {
            // Offline, the in-app promotion fills the container instead of a network ad.
            showNativeAd(activity, adContainer)
            return Unit
        }
    }

    /**
     * Preloads through AdService only when "first_ad" is false. The empty callback ignores the
     * load result.
     */
    fun loadInterstitialAd() {
        val isFirstInstall =
            activity.getSharedPreferences("first_ad", Context.MODE_PRIVATE).getBoolean("first_ad", false)
        if (!isFirstInstall)
            AdService.loadInterstitialAd(activity) {}
    }

    /**
     * Every branch ends by running loadContent. It runs either directly, before
     * AudienceNetworkAdManager is asked to show, or inside the callback handed to
     * AdService.showInterstitialAd, so that callback must fire for the content to load and the
     * dialog to close.
     */
    fun showInterstitial(isAdTime: Boolean, loadContent: () -> Unit) {
        // Shown before the network check so the wait covers the AdService path. Every branch below
        // hides it again.
        showProgress()
        if (isNetworkAvailable()) {
            // Outside ad time the content loads first and AudienceNetworkAdManager still gets its
            // show call. The ids are not reconfigured on this path.
            if (!isAdTime) {
                hideProgress()
                loadContent()
                AudienceNetworkAdManager.INSTANCE.showInterstitial(activity)
                return
            }
            configureAdIds()
            val isFirstInstall = activity.getSharedPreferences("first_ad", Context.MODE_PRIVATE)
                .getBoolean("first_ad", false)
            if (!isFirstInstall) {
                AdService.showInterstitialAd(activity) {
                    hideProgress()
                    loadContent()
                }
            } else if (isFirstInstall) {
                hideProgress()
                loadContent()
                AudienceNetworkAdManager.INSTANCE.showInterstitial(activity)
            }
        } else {
            hideProgress()
            loadContent()
            // Only MainActivity gets the offline ad dialog, launched on the main dispatcher after
            // the content has loaded.
            if (activity::class.java == MainActivity::class.java) {
                CoroutineScope(Dispatchers.Main).launch {
                    AdDialog(activity, false).showAdDialog()
                }
            }
        }
    }
    /**
     * Same gate as loadInterstitialAd: nothing is preloaded when "first_ad" is set.
     */
    fun loadRewardedAd() {
        val isFirstInstall = activity.getSharedPreferences("first_ad", Context.MODE_PRIVATE)
            .getBoolean("first_ad", false)
        if (!isFirstInstall) AdService.loadRewardedAd()
    }
    /**
     * Only Wi-Fi and mobile data count as online, so an active Ethernet network returns false. As
     * a side effect it stores the type under "netConnectionType", 1 for Wi-Fi and 0 for mobile. A
     * false result leaves the stored value unchanged.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null when no network is active, which falls through to false.
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                val sharedPref = activity.getSharedPreferences(
                    "netConnectionType",
                    Context.MODE_PRIVATE
                )
                val editor = sharedPref.edit()
                editor.putInt(
                    "netConnectionType",
                    1
                ).apply()
                return true
            } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                val sharedPref = activity.getSharedPreferences(
                    "netConnectionType",
                    Context.MODE_PRIVATE
                )
                val editor = sharedPref.edit()
                editor.putInt(
                    "netConnectionType",
                    0
                ).apply()
                return true
            }
        }
        return false
    }
    /**
     * When isAdTime is false or "first_ad" is set, only AudienceNetworkAdManager.destroy runs and no
     * app-open ad is shown. Otherwise AdService is torn down with the activity as well.
     */
    fun showAppOpenAd(isAdTime: Boolean) {
        if (isAdTime) {
            val isFirstInstall =
                activity.getSharedPreferences("first_ad", Context.MODE_PRIVATE).getBoolean("first_ad", false)

            if (isFirstInstall) {
                AudienceNetworkAdManager.INSTANCE.destroy()
            } else if (!isFirstInstall){
                // The show request is followed at once by dismissing the dialog and by
                // AdService.onDestroy for this activity.
                AdService.showAppOpenAd(activity)
                progressDialog?.dismiss()
                AdService.onDestroy(activity)
            }
        }else{
            AudienceNetworkAdManager.INSTANCE.destroy()
        }
    }
    /**
     * These forward to AdService's banner and must be called from the host's own onResume and
     * onPause, since nothing here listens for lifecycle events.
     */
    fun onResume() {
        AdService.resumeBanner()
    }
    fun onPause() {
        AdService.pauseBanner()
    }
}

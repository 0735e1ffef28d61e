/*
 * Ties Mobile Ads SDK startup to the User Messaging Platform consent state of one activity. The
 * constructor requests a consent update. Success leads to loadConsentForm, while failure logs the
 * error and may let the splash go on without ads. initializeMobileAds can be reached from the
 * constructor, from the form callback or from both, and initStarted lets only the first caller
 * proceed.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.brisania.dailyaccounts.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Requests a consent update on construction. The ads SDK is initialized once consent permits, and
 * loadContent runs afterwards only on SplashActivity, which also goes on without the SDK when the
 * consent form fails and ads may not be requested.
 */
class ConsentManager(context: Activity, loadContent: () -> Unit){
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
    /**
     * Set to true by the first initializeMobileAds call, even when that call comes from the
     * constructor before the update callback returns.
     */
    private val initStarted = AtomicBoolean(false)

    init {
        val requestParameters =
            ConsentRequestParameters.Builder()
                .build()

        consentInformation.requestConsentInfoUpdate(
            context,
            requestParameters,
            { loadConsentForm(context,this@ConsentManager,loadContent) },
            { requestConsentError ->
                logConsentError(requestConsentError)
                continueWithoutAds(context, loadContent)
            },
        )

        // Checked immediately against consent stored from an earlier session, so a returning user
        // can start the SDK without waiting for the update callback.
        if (consentInformation.canRequestAds()) {
            initializeMobileAds(context, loadContent)
        }
    }

    // Initializes the Mobile Ads SDK only once.
    private fun initializeMobileAds(context: Activity, loadContent: () -> Unit) {
        // getAndSet is atomic, so the constructor and the form callback cannot both start
        // initialization.
        if (initStarted.getAndSet(true)) return
        CoroutineScope(Dispatchers.IO).launch {
            // MobileAds.initialize returns without waiting for its listener, so loadContent runs
            // on this IO thread before initialization has finished.
            MobileAds.initialize(context) { onInitializationComplete(it) }
            if (context::class.java == SplashActivity::class.java) {
                loadContent()
            }
        }
    }

    // Without consent the SDK stays off, but the splash still hands on.
    private fun continueWithoutAds(context: Activity, loadContent: () -> Unit) {
        // Does nothing while ads may still be requested, because the init path calls loadContent
        // then. For example, a failed update with earlier stored consent leaves the splash to the
        // constructor's init call.
        if (!consentInformation.canRequestAds() && context::class.java == SplashActivity::class.java) loadContent()
    }

    companion object {
        private val logTag = ConsentManager::class.java.simpleName
        /**
         * Empty completion listener; the initialization status is ignored.
         */
        private fun onInitializationComplete(initializationStatus: InitializationStatus?) {}
        @Suppress("NAME_SHADOWING")
        private fun loadConsentForm(context:Activity,manager: ConsentManager, loadContent: () -> Unit) {
            // The callback runs once the form is dismissed or when no form was needed, and
            // formError is null when no error occurred.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(context) { formError ->
                if (formError != null) {
                    val errorMessage =
                        String.format("%s: %s", formError.errorCode, formError.message)

                    Log.w(logTag, errorMessage)
                    manager.continueWithoutAds(context, loadContent)
                }
                // A form error can still leave canRequestAds true from stored consent. Both calls
                // then run, but continueWithoutAds does nothing, so loadContent is reached only
                // through init.
                if (manager.consentInformation.canRequestAds()) {
                    manager.initializeMobileAds(context,loadContent)
                }

            }
        }

        private fun logConsentError(requestConsentError: FormError) {
            val errorMessage =
                String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message)

            Log.w(logTag, errorMessage)
        }

    }
}

/*
 * Gates MobileAds initialization on the consent check. The started flag is static, so it holds
 * across every instance and activity. It is set before initialize is called, so a second start
 * returns at once, and the empty status listener means nothing waits for the result.
 */
package app.startup;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Starts the ads SDK once for the whole process, once the user's consent allows ads; later calls
 * to start do nothing.
 */
public class AdInitializer {
    private static boolean started;
    private final Activity activity;

    public AdInitializer(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // The SDK waits for the user's consent; until then a later call may start it.
        if (started || !UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            return;
        }
        started = true;
        MobileAds.initialize(activity, status -> { });
    }
}

package app.startup;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Starts the ads SDK once for the whole process; later calls to start do nothing.
 */
public class AdInitializer {
    private static boolean started;
    private final Activity activity;

    public AdInitializer(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        MobileAds.initialize(activity, status -> { });
    }
}

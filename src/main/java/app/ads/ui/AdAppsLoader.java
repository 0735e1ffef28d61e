/*
 * Reads the raw in_app_apps JSON with Gson into Apps objects. It then resolves each entry's
 * drawable name to a resource id and decodes that into the entry's icon. A read failure is logged
 * with the action and leaves the list empty. The caller gets the list either way.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.brisania.dailyaccounts.R;
import com.brisania.dailyaccounts.ads.inapp.Apps;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads the app's own list of apps for the offline in-app ads, each with its icon decoded. The
 * action "DO_NOTHING" only reads the list.
 */
public class AdAppsLoader {
    private final Activity activity;
    private final String action;

    public AdAppsLoader(Activity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    public ArrayList<Apps> loadApps() {
        ArrayList<Apps> apps = new ArrayList<>();
        Resources resources = activity.getResources();
        // try-with-resources closes the raw stream even when parsing fails.
        try (Reader reader = new InputStreamReader(resources.openRawResource(R.raw.in_app_apps), StandardCharsets.UTF_8)) {
            // Gson fills fields by their JSON key names, so the field names in Apps must match the
            // file's keys.
            Collections.addAll(apps, new Gson().fromJson(reader, Apps[].class));
        } catch (IOException e) {
            Log.e("TAG_ADS", "in-app apps not read (" + action + "): " + e);
        }
        for (Apps app : apps) {
            // getIdentifier gives 0 for an unknown drawable name, and decodeResource then returns
            // no bitmap.
            int icon = resources.getIdentifier(app.getApps_icon().getDrawable(), "drawable", activity.getPackageName());
            app.getApps_icon().setIcon(BitmapFactory.decodeResource(resources, icon));
        }
        return apps;
    }
}

/*
 * Checks which ad each setup shows on the main screens, and that the screen is still built once
 * ads have had their turn. Online runs expect an AdMob banner with the configured unit id, and a
 * true first_ad preference switches to the Audience Network banner. Offline runs expect the in-app
 * banner and ad dialog, whose titles must come from the app's in_app_apps list. The helpers read
 * the single view in the banner container and check that the add button has a click listener. They
 * also map in-app app names to packages straight from the raw JSON, independent of AdAppsLoader.
 */
package com.brisania.dailyaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import app.ads.AdManager;
import app.data.AccountEntry;
import app.data.TitleTable;
import app.data.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends Screens {

    /**
     * Exactly one child is expected: the banner view, whatever its kind.
     */
    View banner(Activity screen) {
        RelativeLayout container = screen.findViewById(ViewIds.bannerContainer);
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    /** The screen is built: setupViews ran from the interstitial callback. */
    void assertBuilt(MainActivity main) {
        View add = main.findViewById(ViewIds.addButton);
        assertNotNull(shadowOf(add).getOnClickListener());
    }

    /** App name to package name, from the app's own list of in-app apps. */
    Map<String, String> inAppApps() throws Exception {
        // The \A delimiter makes Scanner return the whole resource as one token.
        JSONArray list = new JSONArray(new Scanner(app.getResources().openRawResource(R.raw.in_app_apps)).useDelimiter("\\A").next());
        Map<String, String> apps = new HashMap<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject info = list.getJSONObject(i).getJSONObject("apps_info");
            // Keyed by app_name because the banner and dialog show the name, while the store link
            // uses the package.
            apps.put(info.getString("app_name"), info.getString("package_name"));
        }
        return apps;
    }

    String title(Dialog ad) {
        return ((TextView) ad.findViewById(ViewIds.adDialogTitle)).getText().toString();
    }

    @Test
    public void onlineShowsTheAdMobBannerAndTheInterstitialCallbackBuildsTheScreen() {
        MainActivity main = launch(MainActivity.class, null);
        com.google.android.gms.ads.AdView ad = (com.google.android.gms.ads.AdView) banner(main);
        // The id is checked to be non-empty first, so the match below cannot pass on two empty
        // ids.
        assertFalse(AdManager.Companion.getBannerId().isEmpty());
        assertEquals(AdManager.Companion.getBannerId(), ad.getAdUnitId());
        assertBuilt(main);
    }

    @Test
    public void firstAdPrefShowsTheAudienceNetworkBanner() {
        // commit writes synchronously, so the preference is in place before the activity reads it.
        app.getSharedPreferences("first_ad", 0).edit().putBoolean("first_ad", true).commit();
        MainActivity main = launch(MainActivity.class, null);
        assertTrue(banner(main) instanceof com.facebook.ads.AdView);
        assertBuilt(main);
    }

    @Test
    public void audienceNetworkLoadsAnInterstitialAgainAfterAScreenClosesBeforeItsAdAnswered() {
        app.getSharedPreferences("first_ad", 0).edit().putBoolean("first_ad", true).commit();
        // A MainActivity created and destroyed at once leaves its interstitial unanswered.
        // Launching again must still start a fresh load, which then logs exactly one failure under
        // the MetaAudienceNetwork tag.
        Robolectric.buildActivity(MainActivity.class).create().destroy();
        launch(MainActivity.class, null);
        assertEquals(1, ShadowLog.getLogsForTag("MetaAudienceNetwork").stream().filter(log -> log.msg.startsWith("Interstitial ad failed")).count());
    }

    @Test
    public void offlineShowsTheInAppBannerAndTheAdDialogWhoseInstallOpensTheStore() throws Exception {
        offline();
        MainActivity main = launch(MainActivity.class, null);
        String bannerTitle = ((TextView) banner(main).findViewById(ViewIds.inAppAdsBannerTitle)).getText().toString();
        // The title is passed as the message, so a failure shows the unexpected text.
        assertTrue(bannerTitle, inAppApps().containsKey(bannerTitle));
        assertBuilt(main);
        Dialog ad = dialog();
        assertTrue(ad.isShowing());
        String name = title(ad);
        assertTrue(name, inAppApps().containsKey(name));
        tap(ad, ViewIds.adDialogInstall);
        // Install must open the store page for the package of the app the dialog named, and then
        // close the dialog.
        assertEquals("market://details?id=" + inAppApps().get(name), shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(ad.isShowing());
    }

    @Test
    public void offlineInAppBannerLiesClearOfTheAddButtonOnBothScreens() {
        offline();
        // Inserts a row so DetailActivity has an account named Cash to open.
        new TitleTable().insertEntry(app, new AccountEntry("0", "01-02-25", "Cash"));
        for (Activity screen : List.of(launch(MainActivity.class, null),
                launch(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("row", "Cash")))) {
            assertTrue(banner(screen).isShown());
            // The bounding rectangles must not overlap, so the banner never covers the add button.
            assertFalse(Rect.intersects(bounds(screen.findViewById(ViewIds.addButton)), bounds(screen.findViewById(ViewIds.bannerContainer))));
        }
    }

    @Test
    public void offlineAdDialogCloses() {
        offline();
        launch(MainActivity.class, null);
        Dialog ad = dialog();
        assertTrue(ad.isShowing() && !title(ad).isEmpty());
        tap(ad, ViewIds.adDialogClose);
        assertFalse(ad.isShowing());
    }
}

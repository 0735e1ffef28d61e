/*
 * Checks the launcher path and the ad lifecycle across one process. The launch intent resolves to
 * SplashActivity, which starts consent and the ads SDK on a background thread, then hands on to
 * PermissionsActivity and finishes. The test polls in real time until that start appears. It then
 * opens MainActivity, counts failed interstitial loads in the log over a minute, recreates and
 * destroys the screen, and launches again.
 */
package com.brisania.dailyaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.data.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends Screens {

    /** Starts the launcher activity, waits for it to hand on to the permission gate and closes it. */
    void launchHandsOnToThePermissionGate() throws Exception {
        // The package's launch intent must name SplashActivity, as checked below.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, start).setup();
        SplashActivity splash = controller.get();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        // Consent and the SDK start on a background thread, which then hands on.
        Intent next = null;
        // Up to 100 polls of 50 ms each, about 5 s of wall time. The sleep lets the background
        // thread run, and idle() runs the hand-on it posts to the main looper.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        controller.pause().stop().destroy();
    }

    long failedInterstitialLoads() {
        // Failed loads are counted as "TAG_ADS" log lines that start with "interstitial".
        return ShadowLog.getLogsForTag("TAG_ADS").stream().filter(log -> log.msg.startsWith("interstitial")).count();
    }

    /** The ads keep their state for the whole process, so the relaunch shares this test's process. */
    @Test
    public void launcherHandsOnToThePermissionGateAgainAfterTheAccountsCloseAndATurnRebuildsThem() throws Exception {
        launchHandsOnToThePermissionGate();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A failed interstitial load is retried every 15 s for the open screen alone, not the closed splash.
        long failed = failedInterstitialLoads();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // One minute at one retry every 15 s gives 60 / 15 = 4 new failures.
        assertEquals(failed + 4, failedInterstitialLoads());
        main.recreate();
        idle();
        // After recreate the new instance has wired the add button's click listener again.
        assertNotNull(shadowOf((View) main.get().findViewById(ViewIds.addButton)).getOnClickListener());
        main.get().finish();
        main.pause().stop().destroy();
        // Destroying the screen leaves no receiver registered for the "refresh" action.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("refresh")).isEmpty());
        // Time passes on the home screen before the launcher icon is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        launchHandsOnToThePermissionGate();
    }
}

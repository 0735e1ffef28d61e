/*
 * On creation it asks AdManager for an interstitial and passes a callback that opens
 * PermissionsActivity, then finishes the splash so Back does not return to it. The callback
 * returns null because, seen from Java, it implements a Kotlin function type.
 */
package com.brisania.dailyaccounts;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

/**
 * Launcher. Starts the ads through AdManager, whose callback hands on to the permission gate.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdManager(this).showInterstitial(true, () -> {
            startActivity(new Intent(this, PermissionsActivity.class));
            finish();
            return null;
        });
    }
}

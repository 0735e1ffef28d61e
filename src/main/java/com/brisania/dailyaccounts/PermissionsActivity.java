/*
 * Gate screen that asks for the runtime permissions in REQUIRED_PERMISSIONS and opens MainActivity
 * once all are granted. onCreate goes straight to MainActivity when they are already held.
 * Otherwise the give button requests them, and the next button appears once onResume or the
 * permission result finds them all granted. The number of requests is kept in shared preferences
 * and capped at 2; once it is 2, a further denial opens the app's system settings page instead of
 * showing a toast.
 */
package com.brisania.dailyaccounts;

import app.data.LayoutIds;
import app.data.ViewIds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

public final class PermissionsActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();
    /**
     * Chosen once per process by API level: level 33 and above adds POST_NOTIFICATIONS to fine
     * location and phone state, and every lower level gets those same two.
     */
    private static final String[] REQUIRED_PERMISSIONS;
    /**
     * Requests made so far, loaded from and saved to the preferences file named by logTag under
     * that same key; it never exceeds 2.
     */
    private int attemptCount;
    private ImageView giveButton;
    private ImageView folderIcon;
    private ImageView notificationIcon;
    private ImageView nextButton;
    private TextView messageView;
    private String logTag = "PermissionActivity";

    static {
        int sdk = Build.VERSION.SDK_INT;
        REQUIRED_PERMISSIONS = sdk >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE",
                "android.permission.POST_NOTIFICATIONS"}
                : sdk >= Build.VERSION_CODES.R
                ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"}
                : sdk >= Build.VERSION_CODES.Q
                ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"}
                : new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};
    }

    public static final String[] getPermissions() {
        return REQUIRED_PERMISSIONS;
    }

    private final void showGrantedState() {
        giveButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(view -> navigateToMain());
    }

    private final boolean hasAllPermissions() {
        // Below API 23 permissions are granted at install, so this always returns true there. A
        // result other than PERMISSION_GRANTED logs the first missing permission and stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < REQUIRED_PERMISSIONS.length; i++) {
                if (checkSelfPermission(REQUIRED_PERMISSIONS[i]) != PackageManager.PERMISSION_GRANTED) {
                    Log.d(logTag, "\n" + i + ":- " + REQUIRED_PERMISSIONS[i]);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens this app's details page in system settings as a new task, kept out of history and
     * recents, where permissions can be granted by hand.
     */
    private final void openAppSettings() {
        Toast.makeText(this, "Grants Storage Permission on settings", Toast.LENGTH_LONG).show();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    private final void navigateToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes this screen, so pressing back from MainActivity does not return here.
        finish();
    }

    private final void requestPermissions() {
        // Counts up to 2 and stays there, so successive taps give 1, 2, 2. The value is saved
        // before the prompt so the result handler can read it back.
        if (attemptCount < 2) {
            ++attemptCount;
        } else {
            attemptCount = 2;
        }

        SharedPreferences.Editor editor = getBaseContext().getSharedPreferences(logTag, MODE_PRIVATE).edit();
        editor.putInt(getLogTag(), attemptCount);
        editor.apply();
        ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1122);
    }

    public final String getLogTag() {
        return logTag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityPermissions);
        // Cleared again in onPause.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        attemptCount = getBaseContext().getSharedPreferences(logTag, MODE_PRIVATE).getInt(logTag, 0);
        giveButton = findViewById(ViewIds.givePermission);
        folderIcon = findViewById(ViewIds.folder);
        notificationIcon = findViewById(ViewIds.notification);
        nextButton = findViewById(ViewIds.nextPermission);
        messageView = findViewById(ViewIds.txt);
        giveButton.setOnClickListener(view -> requestPermissions());
        if (hasAllPermissions()) {
            navigateToMain();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Rechecking on resume covers a return from the settings page with the permissions granted
        // there.
        if (hasAllPermissions()) {
            showGrantedState();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length != 0 && hasAllPermissions()) {
            Log.d(logTag, "Storage permission granted");
            showGrantedState();
            return;
        }
        Log.d(logTag, "attempt " + attemptCount);
        // Reads the saved count rather than the field. apply has already updated the in-memory
        // preferences, so after the second denied request this reads 2 and the settings page
        // opens.
        if (getBaseContext().getSharedPreferences(logTag, MODE_PRIVATE).getInt(logTag, 0) == 2) {
            openAppSettings();
            return;
        }
        Toast.makeText(this, "You must Grants Storage Permission to continue", Toast.LENGTH_LONG).show();
    }

    /**
     * Static-style accessor that forwards to getPermissions; the private constructor makes the
     * Companion field the only instance.
     */
    public static final class Companion {
        public final String[] getPermissions() {
            return PermissionsActivity.getPermissions();
        }

        private Companion() {
        }
    }
}

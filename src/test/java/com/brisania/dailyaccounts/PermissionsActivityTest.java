/*
 * Tests PermissionsActivity, the gate between the launcher and the accounts list. It asks for the
 * permissions from PermissionsActivity.getPermissions() with request code 1122 and shows a next
 * button once they are granted. When the permissions are already held at launch, it skips itself.
 * Refusals are counted in storage across launches, and the second one sends the user to the app's
 * settings. answer() clicks the request button and then calls onRequestPermissionsResult directly
 * with one result for every permission, since Robolectric shows no real system dialog.
 */
package com.brisania.dailyaccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest extends Screens {
    String[] permissions = PermissionsActivity.getPermissions();

    PermissionsActivity answer(PermissionsActivity gate, int result) {
        // The click must come first so that the request with code 1122 is recorded.
        gate.findViewById(ViewIds.givePermission).performClick();
        assertEquals(1122, shadowOf(gate).getLastRequestedPermission().requestCode);
        // The request shows up as a started activity; it is taken off the queue so that later
        // reads see only what the gate itself starts.
        shadowOf(gate).getNextStartedActivity(); // the system's permission dialog
        int[] results = new int[permissions.length];
        // The same result goes to every permission: 0 is PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED.
        java.util.Arrays.fill(results, result);
        gate.onRequestPermissionsResult(1122, permissions, results);
        return gate;
    }

    @Test
    public void grantedShowsTheNextButtonWhichOpensTheAccounts() {
        PermissionsActivity gate = launch(PermissionsActivity.class, null);
        assertNull(shadowOf(gate).getNextStartedActivity());
        // The permissions are granted before answering, so the gate's own permission check agrees
        // with the results passed in.
        shadowOf(app).grantPermissions(permissions);
        answer(gate, 0);
        View next = gate.findViewById(ViewIds.nextPermission);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.INVISIBLE, gate.findViewById(ViewIds.givePermission).getVisibility());
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alreadyGrantedSkipsTheScreen() {
        shadowOf(app).grantPermissions(permissions);
        PermissionsActivity gate = launch(PermissionsActivity.class, null);
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void refusedToastsThenRefusedTwiceOpensTheAppSettings() {
        PermissionsActivity gate = answer(launch(PermissionsActivity.class, null), -1);
        assertEquals("You must Grants Storage Permission to continue", ShadowToast.getTextOfLatestToast());
        // A first refusal only toasts and starts nothing.
        assertNull(shadowOf(gate).getNextStartedActivity());
        // The count is stored, so a new screen goes on from it.
        gate = answer(launch(PermissionsActivity.class, null), -1);
        Intent settings = shadowOf(gate).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}

/*
 * Robolectric helpers shared by all the screen tests. launch builds an activity through its full
 * start-up, and tap clicks a view and then runs posted main-looper work so that effects are
 * visible. row lays a RecyclerView out before handing back a bound item view.
 */
package com.brisania.dailyaccounts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.data.ViewIds;

/** What the tests share: the app as Robolectric hosts it, and a user's taps and typing. */
abstract class Screens {
    Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume; idle() then runs the work
        // it posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    void offline() {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Only sets the text; unlike tap, this runs no posted work.
     */
    void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    void addAccount(MainActivity main, String name) {
        main.findViewById(ViewIds.addButton).performClick();
        type(dialog(), ViewIds.nameInput, name);
        tap(dialog(), ViewIds.saveButton);
    }

    View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Measuring with spec 0 (unspecified) and laying out on a 1080×1920 area makes the
        // RecyclerView bind its rows. A position outside that area has no holder, and itemView
        // would then fail on null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Screen coordinates, so the bounds of a dialog's decor view and of views inside it can be
        // compared.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    String text(Activity activity, int listId, int position, int viewId) {
        return ((TextView) row(activity, listId, position).findViewById(viewId)).getText().toString();
    }
}

/*
 * Drives the app under Robolectric as a user would and prints each screen as text. start opens the
 * launcher activity, then runs each step from the taps property, and every step ends in settle.
 * settle idles the main looper, draws frames and answers a pending permission request with Allow.
 * It then either returns to the screen below when the current one finishes, or opens the next
 * activity started in this package. screens is a stack of activity controllers with the visible
 * one at its head, and current mirrors that activity. find, byText and top look views up in the
 * topmost showing dialog, or else the activity window, and show and print dump that same tree.
 */
package com.brisania.dailyaccounts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedList;
import java.util.Arrays;

/**
 * The start: Android's part under Robolectric and no more. It builds the manifest's launcher
 * activity, follows each activity that one starts, grants the permissions a screen asks for as a
 * user tapping Allow would, and prints what each screen shows.
 *
 * -Dtaps=a,b,... are the user's steps, in order: "name" taps the view with that id name or text,
 * "long:name" presses it long, "name=text" types into it, "back" presses Back, "launch" taps the
 * launcher icon again and "turn" turns the device.
 * -Doffline=true starts with no active network.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The application whose shadow grants permissions and records started intents; every lookup
     * goes through its resources.
     */
    Application app = RuntimeEnvironment.getApplication();
    Activity current;
    /**
     * Toasts already printed. show prints a toast only when the count has grown past this, so each
     * toast appears once.
     */
    int toasts;
    /**
     * The permission request already granted. The shadow keeps returning the last request, so
     * comparing by identity stops settle from answering the same one on every pass.
     */
    ShadowActivity.PermissionsRequest answered;
    /**
     * The head is the visible screen, since push and peek both work at the head, so index 1 is the
     * screen just below it.
     */
    LinkedList<ActivityController<? extends Activity>> screens = new LinkedList<>();

    @Test
    public void start() throws Exception {
        // Sets the simulated clock to the host's current time, so the times the app reads follow
        // the real clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        if (Boolean.getBoolean("offline")) {
            // A null active network is what ConnectivityManager reports with no connection, so the
            // app takes its offline paths.
            shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // This is the same launch intent the home screen's icon sends, and open builds the
        // activity named in its component.
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // An unset property gives one empty step, which the next line skips, and so do the empty
        // items that doubled commas leave, as in a,,b.
        for (String step : System.getProperty("taps", "").split(",")) {
            if (step.isEmpty()) continue;
            // Steps are tested in order: back, launch, turn, then any step containing = as typing,
            // then long:, then a plain tap. Text before the first = names the view, so a=b=c types
            // b=c into a, and a name holding = can only be typed into.
            System.out.println("> " + step);
            if (step.equals("back")) {
                // Back only asks the activity. If it finishes, settle notices and brings back the
                // screen below.
                current.onBackPressed();
            } else if (step.equals("launch")) {
                open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                // Skips the settle at the end of the loop, since open already ends with one.
                continue;
            } else if (step.equals("turn")) {
                // Flips the orientation qualifier: landscape goes to +port, and anything else goes
                // to +land.
                RuntimeEnvironment.setQualifiers(current.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_LANDSCAPE ? "+port" : "+land");
                // If the activity does not handle the change itself, the controller recreates it,
                // so current is read again from the controller.
                current = screens.peek().configurationChange().visible().get();
            } else if (step.contains("=")) {
                ((EditText) find(step.substring(0, step.indexOf('=')))).setText(step.substring(step.indexOf('=') + 1));
            } else if (step.startsWith("long:")) {
                // long: is five characters, so the rest of the step is the view name.
                find(step.substring(5)).performLongClick();
            } else {
                // find falls back to matching visible text, so a step can name a button by its
                // label when it has no id.
                find(step).performClick();
            }
            // Each step lets the app react fully before the next one, so later steps see the
            // screen it led to.
            settle();
        }
    }

    void open(Intent intent) throws Exception {
        // Only explicit intents work here: the component's class is loaded and must be an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The covered screen is paused before the new one is created, matching Android's order.
        if (!screens.isEmpty()) screens.peek().pause();
        screens.push(Robolectric.buildActivity(type, intent).setup());
        current = screens.peek().get();
        // Once the new screen is up, the one below is stopped. If it finished itself while
        // starting the new one, as SplashActivity does, it is destroyed and dropped; otherwise it
        // goes back just under the head.
        if (screens.size() > 1) {
            ActivityController<? extends Activity> previous = screens.remove(1);
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy(); else screens.add(1, previous);
        }
        // settle may chain: if the new screen starts another at once, open runs again from inside
        // settle.
        settle();
    }

    /** A finished screen goes, and the one below it comes back. */
    void back() throws Exception {
        // Expects at least two screens, which is the only case in which settle calls this.
        screens.pop().pause().stop().destroy();
        // Restarting and resuming the stopped screen brings it back to the front.
        current = screens.peek().restart().resume().get();
        settle();
    }

    /** Lets the main looper and the background work run, then follows what the screen started. */
    void settle() throws Exception {
        // Twenty rounds of 20 ms of real sleep and 500 ms of looper time let background threads
        // post their results, and move the main looper about ten seconds of simulated time in all.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // A frame: animations such as the drawer's slide move on while the screen is drawn.
            View decor = current.getWindow().getDecorView();
            // The bitmap is at least 1x1, because createBitmap rejects zero sizes and the decor
            // view may not be laid out yet.
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
        }
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        // Identity comparison: a new request object means a new prompt.
        if (request != null && request != answered) {
            answered = request;
            System.out.println("  (Allow: " + String.join(", ", request.requestedPermissions) + ")");
            // The permissions are granted before the callback runs, so checks the activity makes
            // inside it see them as held.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            // Lets work posted by the permission callback run before the screen is printed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A screen that finished with another below it returns through back, which settles again,
        // so the finished screen is never printed.
        if (current.isFinishing() && screens.size() > 1) {
            back();
            return;
        }
        show();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Requesting permissions starts an activity with this action. The grant above has already
        // answered it, so that intent is passed over and the next started one is taken.
        if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            if (current.isFinishing()) {
                // The last screen goes; the process stays, as Android keeps it, until "launch".
                screens.pop().pause().stop().destroy();
                System.out.println("== (home screen)");
            }
            return;
        }
        // Only activities of this package are built. Anything else, such as a store or browser
        // intent, is printed as a URI and not followed.
        if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
            open(next);
        } else {
            System.out.println("  opens: " + next.toUri(0));
        }
    }

    View top() {
        // The newest dialog that is still showing wins, so steps and printing act on a dialog over
        // the screen.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing()) return dialog.getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    View find(String name) {
        // getIdentifier returns 0 for an unknown name, which goes straight to the text search.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = id != 0 ? top().findViewById(id) : null;
        return view != null ? view : byText(top(), name);
    }

    View byText(View view, String text) {
        // Matches a view's text or content description, but only on shown views. It then climbs to
        // the nearest clickable ancestor, or to the root if none is clickable, since a label often
        // sits inside the row that takes the tap.
        if ((view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) && view.isShown()) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable;
        }
        // Searches depth first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void show() {
        // Marks the header when a dialog is on top, since print then walks only the dialog.
        System.out.println("== " + current.getClass().getSimpleName() + " " + current.getTitle()
                + (top() != current.getWindow().getDecorView() ? " + dialog" : ""));
        print(top(), "  ");
        if (ShadowToast.shownToastCount() > toasts) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
    }

    void print(View view, String indent) {
        if (!view.isShown()) return;
        // Only ids in the app's own resource package (0x7f in the top byte) are looked up by name.
        // Other ids print unnamed, so ids from View.generateViewId, whose top byte is 0, never
        // reach getResourceEntryName.
        String name = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? app.getResources().getResourceEntryName(view.getId()) : "";
        // Empty text views are skipped, but an EditText always prints, so empty input fields still
        // show.
        if (view instanceof TextView && (((TextView) view).length() > 0 || view instanceof EditText)) {
            System.out.println(indent + name + (name.isEmpty() ? "" : ": ") + ((TextView) view).getText());
        } else if (view instanceof ImageView && !name.isEmpty()) {
            System.out.println(indent + "[" + name + "]");
        }
        if (view instanceof ViewGroup) {
            // Children keep the same indent, so the output is a flat list of what is visible.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}

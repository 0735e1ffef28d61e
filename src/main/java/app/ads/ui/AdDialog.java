/*
 * Shows a non-cancelable dialog that advertises one app from a list loaded once in the
 * constructor, unless the instance was created suppressed. The constructor gets the list from
 * AdAppsLoader. showAdDialog inflates the layout, fills the icon, name and description from the
 * chosen entry, and wires the close and install buttons. Install opens the store details page for
 * the entry's package and falls back to the entry's link.
 */
package app.ads.ui;

import app.data.LayoutIds;
import app.data.ViewIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisania.dailyaccounts.ads.inapp.Apps;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public class AdDialog {
    ImageView icon;
    TextView title;
    TextView description;

    Button closeButton;

    Button installButton;
    public Activity activity;

    /**
     * When true, the constructor skips loading and showAdDialog returns without showing anything.
     * Keep both checks together, because apps is left unset in this case.
     */
    private final boolean suppressed;

    private ArrayList<Apps> apps;

    public AdDialog(Activity activity, boolean suppressed) {
        this.activity = activity;
        this.suppressed=suppressed;
        if(!suppressed) {
            apps = new AdAppsLoader(activity, "DO_NOTHING").loadApps();
        }
    }

    public void showAdDialog() {
        if(!suppressed) {
            View view = View.inflate(activity, LayoutIds.adDialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Back presses and outside taps cannot close the dialog, so it is dismissed only by
            // the close or install button.
            builder.setCancelable(false);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame. requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            icon = view.findViewById(ViewIds.adDialogIcon);
            title = view.findViewById(ViewIds.adDialogTitle);
            description = view.findViewById(ViewIds.adDialogDescription);

            // With an empty list, no listeners are set and the dialog is created but never shown.
            if (apps.size() != 0) {
                // Picks one entry at random each time the dialog is shown, and the install
                // listener uses this chosen entry.
                Apps app = apps.get(new Random().nextInt(apps.size()));
                icon.setImageBitmap(app.getApps_icon().getIcon());
                title.setText(app.getApps_info().getApp_name());
                description.setText(app.getApps_info().getDescription());

                closeButton = view.findViewById(ViewIds.adDialogClose);
                closeButton.setOnClickListener((closeClick) -> {
                    dialog.dismiss();
                });
                installButton = view.findViewById(ViewIds.adDialogInstall);
                installButton.setOnClickListener((installClick) -> {
                    // The dialog is dismissed before leaving the activity, so it is not still open
                    // when the user returns.
                    dialog.dismiss();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getApps_info().getPackage_name())));
                    } catch (ActivityNotFoundException e) {
                        // No store app available: open the plain link instead
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getApps_info().getApp_link())));
                    }
                });
                dialog.show();
            }
        }
    }
}

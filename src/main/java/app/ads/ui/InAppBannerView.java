/*
 * Builds a banner for one advertised app that shows its icon and name. Its layout params expect a
 * RelativeLayout parent. Tapping the install control or anywhere on the banner opens the store
 * details page for the app's package. When no activity handles the market URI, the app's link is
 * opened instead. showBanner makes the view visible and hands it back to the caller.
 */
package app.ads.ui;

import app.data.LayoutIds;
import app.data.ViewIds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisania.dailyaccounts.ads.inapp.Apps;

public final class InAppBannerView {
    private final View banner;
    public InAppBannerView(Activity activity,Apps app) {
        this.banner=View.inflate(activity, LayoutIds.inAppAdsBanner, null);
        ImageView appIcon = this.banner.findViewById(ViewIds.inAppAdsBannerIcon);
        TextView appName = this.banner.findViewById(ViewIds.inAppAdsBannerTitle);
        appIcon.setImageBitmap(app.getApps_icon().getIcon());
        appName.setText( app.getApps_info().getApp_name());
        // The install control has its own listener, so a tap on it is handled here and not by the
        // banner's listener below.
        this.banner.findViewById(ViewIds.inAppAdsBannerInstall).setOnClickListener(
                view -> {
                    try {
                        activity.startActivity( new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + app.getApps_info().getPackage_name())));
                    } catch (ActivityNotFoundException e) {
                        // No store app available: open the plain link instead
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(app.getApps_info().getApp_link())));
                    }
                } );

        // The banner is full width, as tall as its content and centered. These params take effect
        // only when the parent is a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        banner.setLayoutParams(params);

        this.banner.setOnClickListener( view -> {
            try {
                activity.startActivity( new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + app.getApps_info().getPackage_name())));
            } catch (ActivityNotFoundException e) {
                // No store app available: open the plain link instead
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(app.getApps_info().getApp_link())));
            }
        } );

    }

    /**
     * Returns the same view on every call. Adding it to a second parent without first removing it
     * from the first throws IllegalStateException.
     */
    public final View showBanner() {
        this.banner.setVisibility(View.VISIBLE);
        return this.banner;
    }
}

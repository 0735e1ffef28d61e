/*
 * Plain data classes for Gson. Fields named after the JSON keys are filled by reflection and only
 * read through getters, except the icon, which AdAppsLoader sets. The icon is transient, so Gson
 * neither reads nor writes it, and it stays null until setIcon.
 */
package com.brisania.dailyaccounts.ads.inapp;

import android.graphics.Bitmap;

/**
 * One app of the in-app ad list, as read from res/raw/in_app_apps.json. The icon bitmap is set by
 * AdAppsLoader from the drawable that the entry names.
 */
public class Apps {
    /**
     * These names match the JSON keys exactly. Renaming either field would leave it null after
     * parsing.
     */
    private AppsInfo apps_info;
    private AppsIcon apps_icon;

    public AppsInfo getApps_info() {
        return apps_info;
    }

    public AppsIcon getApps_icon() {
        return apps_icon;
    }

    public static class AppsInfo {
        private String app_name;
        private String description;
        private String package_name;
        private String app_link;

        public String getApp_name() {
            return app_name;
        }

        public String getDescription() {
            return description;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getApp_link() {
            return app_link;
        }
    }

    public static class AppsIcon {
        private String drawable;
        private transient Bitmap icon;

        public String getDrawable() {
            return drawable;
        }

        public Bitmap getIcon() {
            return icon;
        }

        public void setIcon(Bitmap icon) {
            this.icon = icon;
        }
    }
}

// Stand-in for the Meta Audience Network SDK (not served here): no ad server is reachable,
// so there is nothing to initialize.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}

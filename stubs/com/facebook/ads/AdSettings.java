// Stand-in for the Meta Audience Network SDK (not served here): ad settings. Test mode has no
// effect, since no ad is served either way.
package com.facebook.ads;

public final class AdSettings {
    private AdSettings() {
    }

    public static void setTestMode(boolean testMode) {
    }
}

// Stand-in for the Meta Audience Network SDK (not served here): an ad, as handed to listeners.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}

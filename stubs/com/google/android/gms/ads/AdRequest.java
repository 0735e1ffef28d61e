// Stand-in for the Google Mobile Ads SDK (not served here): an ad request; it carries no
// targeting since no ad server is ever asked.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

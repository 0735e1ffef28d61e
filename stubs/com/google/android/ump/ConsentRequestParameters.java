// Stand-in for the Google User Messaging Platform SDK (not served here): the parameters of a consent
// update; it carries none since no consent server is asked.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

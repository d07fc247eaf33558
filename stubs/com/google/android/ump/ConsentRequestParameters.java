// Stand-in for com.google.android.ump.ConsentRequestParameters (Google UMP consent SDK, not served).
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

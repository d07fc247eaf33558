// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads SDK): a plain request; failLoads lets a test make every Google load fail.
package com.google.android.gms.ads;

public class AdRequest {
    /** Not in the real SDK: when a test sets it, every load of the Google stand-ins fails. */
    public static boolean failLoads = false;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

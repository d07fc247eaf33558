// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK): the value of a paid event; paidValueMicros is the value a test gives (0 otherwise).
package com.google.android.gms.ads;

public class AdValue {
    /** Not in the real SDK: the value (micros) every paid event of the Google stand-ins carries; a test may set it. */
    public static long paidValueMicros = 0L;

    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

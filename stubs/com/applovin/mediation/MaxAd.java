// Stand-in for com.applovin.mediation.MaxAd (AppLovin MAX SDK): a plain ad; its revenue is paidRevenue, the value a test gives (0 otherwise).
package com.applovin.mediation;

public class MaxAd {
    /** Not in the real SDK: the revenue every ad of the MAX stand-ins carries; a test may set it. */
    public static double paidRevenue = 0.0;

    private final double revenue = paidRevenue;

    public double getRevenue() {
        return revenue;
    }
}

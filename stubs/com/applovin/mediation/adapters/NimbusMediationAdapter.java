// Stand-in for com.applovin.mediation.adapters.NimbusMediationAdapter (AppLovin MAX Nimbus adapter): its banner listener; aa(listener, ad) does nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class NimbusMediationAdapter {
    public static class NimbusAdapterAdViewListener {
        public static void aa(NimbusAdapterAdViewListener listener, AppLovinAd ad) {
        }
    }
}

// Stand-in for com.applovin.impl.sdk.network.b (AppLovin SDK internal, the postback service): static iannr(service, request, listener) sends nothing.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b {
    public static void iannr(b service, d request, AppLovinPostbackListener listener) {
    }
}

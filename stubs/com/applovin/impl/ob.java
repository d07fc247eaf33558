// Stand-in for com.applovin.impl.ob (AppLovin SDK internal): static grgdaiai(target, ad) does nothing.
package com.applovin.impl;

import com.applovin.impl.sdk.ad.b;

public class ob {
    public static void grgdaiai(ob target, b ad) {
    }
}

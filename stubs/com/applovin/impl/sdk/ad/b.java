// Stand-in for com.applovin.impl.sdk.ad.b (AppLovin SDK internal, an ad): static transforms of a ql; plain, they give null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public class b {
    public static Object iiirrawrr(ql value) {
        return null;
    }

    public static Object gggnii(b ad, ql value) {
        return null;
    }

    public static Object rrgii(b ad, ql value) {
        return null;
    }
}

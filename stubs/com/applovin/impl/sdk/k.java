// Stand-in for com.applovin.impl.sdk.k (AppLovin SDK internal): static drndggr(target) does nothing.
package com.applovin.impl.sdk;

public class k {
    public static void drndggr(k target) {
    }
}

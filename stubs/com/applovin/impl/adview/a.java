// Stand-in for com.applovin.impl.adview.a (AppLovin SDK internal): static grgdaiai(target) does nothing.
package com.applovin.impl.adview;

public class a {
    public static void grgdaiai(a target) {
    }
}

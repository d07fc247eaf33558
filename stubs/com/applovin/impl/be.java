// Stand-in for com.applovin.impl.be (AppLovin SDK internal): static transforms of a ql; plain, they give null.
package com.applovin.impl;

public class be {
    public static Object arrraw(ql value) {
        return null;
    }

    public static Object adrwr(be target, ql value) {
        return null;
    }

    public static Object iannr(ql value) {
        return null;
    }

    public static Object nrdaa(ql value) {
        return null;
    }

    public static Object gggnii(ql value) {
        return null;
    }

    public static Object iwwdini(ql value) {
        return null;
    }
}

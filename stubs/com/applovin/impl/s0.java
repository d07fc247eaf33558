// Stand-in for com.applovin.impl.s0 (AppLovin SDK internal): a task and its handle s0.a (types only).
package com.applovin.impl;

public class s0 {
    public static class a {
    }
}

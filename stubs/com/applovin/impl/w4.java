// Stand-in for com.applovin.impl.w4 (AppLovin SDK internal): static aa(target) does nothing.
package com.applovin.impl;

public class w4 {
    public static void aa(w4 target) {
    }
}

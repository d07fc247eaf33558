// Stand-in for com.applovin.impl.s9 (AppLovin SDK internal): static an(target) does nothing.
package com.applovin.impl;

public class s9 {
    public static void an(s9 target) {
    }
}

// Stand-in for com.applovin.impl.r0 (AppLovin SDK internal): static completions of an s0.a handle; plain, they do nothing.
package com.applovin.impl;

public class r0 {
    public static void wdagaa(s0.a handle, String message, s0 task) {
    }

    public static void selnolix(s0.a handle, s0 task) {
    }

    public static void radiird(s0.a handle, s0 task) {
    }

    public static void lannenix(s0.a handle, Exception exception, s0 task) {
    }

    public static void rdnrgia(s0.a handle, s0 task) {
    }
}

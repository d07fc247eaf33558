// Stand-in for com.applovin.impl.h9 (AppLovin SDK internal, shaded ExoPlayer): aa() gives its extractors; plain, none.
package com.applovin.impl;

public class h9 {
    public static i8[] aa() {
        return new i8[0];
    }
}

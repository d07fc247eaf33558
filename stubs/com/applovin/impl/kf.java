// Stand-in for com.applovin.impl.kf (AppLovin SDK internal, shaded ExoPlayer): aa() gives its extractors; plain, none.
package com.applovin.impl;

public class kf {
    public static i8[] aa() {
        return new i8[0];
    }
}

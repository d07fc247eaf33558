// Stand-in for com.applovin.impl.i (AppLovin SDK internal, shaded ExoPlayer): aa() gives its extractors; plain, none.
package com.applovin.impl;

public class i {
    public static i8[] aa() {
        return new i8[0];
    }
}

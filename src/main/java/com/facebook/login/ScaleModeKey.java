package com.facebook.login;

public final class ScaleModeKey {
    /** The key character of an image scale mode (1 unset, 2 none, 3 matrix, 4 center, 5 fit, 6 crop, 7 inside). */
    public static char keyChar(int scaleMode) {
        // Shifts the mode down by one, e.g. 1 gives '0' and 7 gives '6'.
        return (char) ('0' + scaleMode - 1);
    }
}

package com.facebook.login;

/**
 * Label of the image loader's scale mode (galvanex.ImageRequest.scaleType) in a request's cache key:
 * one distinct label per mode.
 */
public final class alderio_2 {

    public static String iannr(int scaleType) {
        return Integer.toString(scaleType);
    }
}

// Stand-in for com.applovin.impl.m8 (AppLovin SDK internal, shaded ExoPlayer): an extractors factory.
package com.applovin.impl;

import android.net.Uri;

import java.util.Map;

public interface m8 {
    i8[] a();

    i8[] a(Uri uri, Map map);
}

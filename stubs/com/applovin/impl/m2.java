// Stand-in for com.applovin.impl.m2 (AppLovin SDK internal, shaded ExoPlayer): a bundleable value; m2.a restores one from a Bundle.
package com.applovin.impl;

import android.os.Bundle;

public interface m2 {
    interface a {
        m2 a(Bundle bundle);
    }
}

// Stand-in for com.applovin.impl.p3 (AppLovin SDK internal, shaded ExoPlayer): aa(bundle) restores a value; plain, none.
package com.applovin.impl;

import android.os.Bundle;

public class p3 {
    public static m2 aa(Bundle bundle) {
        return null;
    }
}

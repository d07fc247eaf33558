// Stand-in for com.applovin.impl.u (AppLovin SDK internal, shaded ExoPlayer): aa(bundle) restores a value; plain, none.
package com.applovin.impl;

import android.os.Bundle;

public class u {
    public static m2 aa(Bundle bundle) {
        return null;
    }
}

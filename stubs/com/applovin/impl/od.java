// Stand-in for com.applovin.impl.od (AppLovin SDK internal, shaded ExoPlayer): od.d.aa(bundle) restores a value; plain, none.
package com.applovin.impl;

import android.os.Bundle;

public class od {
    public static class d {
        public static m2 aa(Bundle bundle) {
            return null;
        }
    }
}

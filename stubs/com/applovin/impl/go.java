// Stand-in for com.applovin.impl.go (AppLovin SDK internal, shaded ExoPlayer): go.d.aa(bundle) restores a value; plain, none.
package com.applovin.impl;

import android.os.Bundle;

public class go {
    public static class d {
        public static m2 aa(Bundle bundle) {
            return null;
        }
    }
}

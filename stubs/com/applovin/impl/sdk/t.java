// Stand-in for com.applovin.impl.sdk.t (AppLovin SDK internal, the logger): a(tag, message) writes to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class t {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}

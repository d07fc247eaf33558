// Stand-in for com.mbridge.msdk.foundation.tools.ad (Mintegral SDK internal logger): a(tag, message) writes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class ad {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}

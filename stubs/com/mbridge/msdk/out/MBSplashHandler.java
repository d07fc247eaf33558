// Stand-in for com.mbridge.msdk.out.MBSplashHandler (Mintegral SDK): a splash ad; show(container, bidToken) shows nothing.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

public class MBSplashHandler {
    public void show(ViewGroup container, String bidToken) {
    }
}

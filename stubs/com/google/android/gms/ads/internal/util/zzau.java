// Stand-in for com.google.android.gms.ads.internal.util.zzau (Google Mobile Ads SDK internal, the ad debug gesture helper): keeps its ids and ignores the touches it is handed.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.view.MotionEvent;

public class zzau {
    private final Context context;
    private String adUnitId;
    private String zzo;
    private String zzn;

    public zzau(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void zzo(String value) {
        zzo = value;
    }

    public void zzn(String value) {
        zzn = value;
    }

    public void zzm(MotionEvent event) {
    }
}

// Stand-in for com.google.android.gms.ads.internal.util.zzt (Google Mobile Ads SDK internal): zza is a Handler on the main looper.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public class zzt {
    public static final Handler zza = new Handler(Looper.getMainLooper());
}

// Stand-in for com.google.android.gms.ads.internal.zzu (Google Mobile Ads SDK internal, service registry): zzu() gives the bitmap store, which holds no bitmaps.
package com.google.android.gms.ads.internal;

import android.graphics.Bitmap;

public class zzu {
    private static final zzu INSTANCE = new zzu();

    public static zzu zzu() {
        return INSTANCE;
    }

    public static void zzp() {
    }

    /** The stored bitmap at this index: none is stored. */
    public Bitmap zza(int index) {
        return null;
    }
}

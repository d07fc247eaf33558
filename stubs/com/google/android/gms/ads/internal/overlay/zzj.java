// Stand-in for com.google.android.gms.ads.internal.overlay.zzj (Google Mobile Ads SDK internal): the posted hand-over of an overlay background; plain, it keeps the drawable and does nothing more.
package com.google.android.gms.ads.internal.overlay;

import android.graphics.drawable.BitmapDrawable;

import com.google.android.gms.ads.internal.util.zzb;

public class zzj implements Runnable {
    private final zzb task;
    private final BitmapDrawable drawable;

    public zzj(zzb task, BitmapDrawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public void run() {
    }
}

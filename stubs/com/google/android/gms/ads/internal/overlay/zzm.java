// Stand-in for com.google.android.gms.ads.internal.overlay.zzm (Google Mobile Ads SDK internal, the ad overlay): its activity (zzb), its info (aa) and its close reason (naawwig).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class zzm {
    public final Activity zzb;
    public AdOverlayInfoParcel aa = new AdOverlayInfoParcel();
    public int naawwig;

    public zzm(Activity activity) {
        zzb = activity;
    }
}

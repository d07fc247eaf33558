// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (Google Mobile Ads SDK internal): what an ad overlay shows; zzo holds the interstitial parameters.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzk;

public class AdOverlayInfoParcel {
    public zzk zzo = new zzk();
}

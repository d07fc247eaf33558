// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAdCallback (Google Mobile Ads SDK): events an adapter reports (type only).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback {
}

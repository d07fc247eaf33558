// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAd (Google Mobile Ads SDK): a banner a mediation adapter loads (type only).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAd {
}

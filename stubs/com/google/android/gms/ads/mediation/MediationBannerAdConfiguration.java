// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAdConfiguration (Google Mobile Ads SDK).
package com.google.android.gms.ads.mediation;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
}

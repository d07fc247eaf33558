// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration (Google Mobile Ads SDK).
package com.google.android.gms.ads.mediation;

public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
}

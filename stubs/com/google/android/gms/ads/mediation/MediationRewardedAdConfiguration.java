// Stand-in for com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration (Google Mobile Ads SDK).
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
}

// Stand-in for com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration (Google Mobile Ads SDK).
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration extends MediationAdConfiguration {
}

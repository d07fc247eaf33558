// Stand-in for com.google.android.gms.ads.mediation.MediationAdConfiguration (Google Mobile Ads SDK): what a mediation adapter is given; its extras start empty.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public class MediationAdConfiguration {
    private final Bundle mediationExtras = new Bundle();

    public Bundle getMediationExtras() {
        return mediationExtras;
    }
}

/*
 * Abstract base for a mediation interstitial ad that holds the configuration it was built with and
 * leaves the MediationInterstitialAd methods to its subclasses.
 */
package adapters;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

/**
 * A Mintegral interstitial of the mediation adapter: keeps the configuration it was given.
 */
public abstract class InterstitialAdBase implements MediationInterstitialAd {
    public final MediationInterstitialAdConfiguration adConfiguration;

    /**
     * Only the configuration is kept, and the load callback is not stored.
     */
    public InterstitialAdBase(MediationInterstitialAdConfiguration adConfiguration,
                              MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> adLoadCallback) {
        this.adConfiguration = adConfiguration;
    }
}

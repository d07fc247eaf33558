/*
 * Abstract base for a mediation banner ad, leaving every MediationBannerAd method to its
 * subclasses.
 */
package adapters;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

/**
 * A Mintegral banner of the mediation adapter.
 */
public abstract class BannerAdBase implements MediationBannerAd {
    /**
     * Neither the configuration nor the load callback is stored here, so subclasses keep whatever
     * they need from them.
     */
    public BannerAdBase(MediationBannerAdConfiguration adConfiguration,
                        MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> adLoadCallback) {
    }
}

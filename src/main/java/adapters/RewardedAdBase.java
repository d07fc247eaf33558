/*
 * Abstract base for a mediation rewarded ad that holds its configuration and leaves the
 * MediationRewardedAd methods to its subclasses.
 */
package adapters;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

/**
 * A Mintegral rewarded ad of the mediation adapter: keeps the configuration it was given.
 */
public abstract class RewardedAdBase implements MediationRewardedAd {
    public final MediationRewardedAdConfiguration adConfiguration;

    /**
     * Only the configuration is kept, and the load callback is not stored.
     */
    public RewardedAdBase(MediationRewardedAdConfiguration adConfiguration,
                          MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> adLoadCallback) {
        this.adConfiguration = adConfiguration;
    }
}

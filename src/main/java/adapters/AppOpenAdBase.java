package adapters;

import android.app.Activity;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

/**
 * A Mintegral app-open ad of the mediation adapter: the splash ad it shows and the activity it is
 * shown in.
 */
public abstract class AppOpenAdBase implements MediationAppOpenAd {
    public sdkwrappers.SplashAd splashAd;
    public Activity activity;

    /**
     * Neither argument is stored here; splashAd and activity stay null until a subclass sets them.
     */
    public AppOpenAdBase(MediationAppOpenAdConfiguration adConfiguration,
                         MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> adLoadCallback) {
    }
}

/*
 * Banner renderer that adds nothing of its own: construction hands the banner configuration and
 * load callback straight to the inherited base, which does all loading and display.
 */
package ads.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

public final class BannerAdRenderer extends adapters.BannerAdBase {

	public BannerAdRenderer(@NonNull MediationBannerAdConfiguration mediationAdConfiguration,
	                        @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
		super(mediationAdConfiguration, mediationAdLoadCallback);
	}
}

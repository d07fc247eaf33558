/*
 * Shows a bid-based interstitial for the mediation framework. It reads the mute flag from the
 * mediation extras, applies it to the interstitial handler and then starts playback from the bid.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;

public final class InterstitialAdRenderer extends adapters.InterstitialAdBase {

	public sdkwrappers.BidInterstitialAd interstitial;

	public InterstitialAdRenderer(@NonNull MediationInterstitialAdConfiguration mediationAdConfiguration,
	                              @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
		super(mediationAdConfiguration, mediationAdLoadCallback);
	}

	@Override
	public final void showAd(@NonNull Context context) {
		// The interstitial field must be assigned before showAd runs, since it is dereferenced
		// without a check; a missing "mute_audio" key reads as false.
		Bundle serverParameters = adConfiguration.getMediationExtras();
		boolean isMuted = serverParameters.getBoolean("mute_audio");
		// 1 when muted, 2 otherwise
		MBBidNewInterstitialHandler handler = interstitial.interstitialHandler;
		// Mute is set before showFromBid so it is already in effect when playback starts; each
		// step is skipped while the handler is null.
		if (handler != null) {
			handler.playVideoMute(isMuted ? 1 : 2);
		}
		handler = interstitial.interstitialHandler;
		if (handler != null) {
			handler.showFromBid();
		}
	}
}

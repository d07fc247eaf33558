/*
 * Shows a bid-based rewarded video for the mediation framework. It reads the mute flag from the
 * mediation extras, applies it to the reward video handler, then shows the ad from the bid.
 */
package ads.mediation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import adapters.RewardedAdBase;

public final class RewardedAdRenderer extends RewardedAdBase {

	/**
	 * Assigned outside this class; showAd uses it without a null check, so it must be set before
	 * the ad is shown.
	 */
	public MBBidRewardVideoHandler rewardVideoHandler;

	public RewardedAdRenderer(@NonNull MediationRewardedAdConfiguration mediationAdConfiguration,
	                          @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
		super(mediationAdConfiguration, mediationAdLoadCallback);
	}

	@Override
	public final void showAd(@NonNull Context context) {
		Bundle serverParameters = adConfiguration.getMediationExtras();
		// A missing "mute_audio" key reads as false, so the video plays unmuted.
		boolean isMuted = serverParameters.getBoolean("mute_audio");
		// 1 when muted, 2 otherwise
		rewardVideoHandler.playVideoMute(isMuted ? 1 : 2);
		rewardVideoHandler.showFromBid();
	}
}

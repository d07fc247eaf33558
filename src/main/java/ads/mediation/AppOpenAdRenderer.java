/*
 * Shows an app-open splash ad for the mediation framework. On showAd it attaches a new
 * RelativeLayout to the activity's content view and hands that layout, with the bid token, to the
 * loaded splash ad's handler. Nothing is shown when no splash ad is loaded or when its handler is
 * null.
 */
package ads.mediation;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.mbridge.msdk.out.MBSplashHandler;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdRenderer extends adapters.AppOpenAdBase {

	/**
	 * Bid token passed to the splash handler at show time; it must be set before showAd, where
	 * checkNotNull throws if it is null.
	 */
	public String bidToken;

	public AppOpenAdRenderer(@NonNull MediationAppOpenAdConfiguration mediationAdConfiguration,
	                         @NonNull MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> mediationAdLoadCallback) {
		super(mediationAdConfiguration, mediationAdLoadCallback);
	}

	@Override
	public final void showAd(@NonNull Context context) {
		if (splashAd != null) {

			// The container is built from the inherited activity, not from the context argument.
			RelativeLayout relativeLayout = new RelativeLayout(activity);
			ViewGroup contentViewGroup = activity.getWindow().getDecorView().findViewById(android.R.id.content);
			contentViewGroup.addView(relativeLayout);
			String token = bidToken;
			Intrinsics.checkNotNull(token, "bidToken");
			MBSplashHandler splashHandler = splashAd.splashHandler;
			if (splashHandler != null) {
				splashHandler.show(relativeLayout, token);
			}
		}
	}
}

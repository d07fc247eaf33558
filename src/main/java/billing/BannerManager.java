package billing;

import android.content.Context;

/**
 * Holds the purchases-updated listener of the billing client.
 */
public final class BannerManager {

	public final com.applovin.impl.sdk.ad.arrraw_2 listener;

	public BannerManager(Context context, com.applovin.impl.sdk.ad.arrraw_2 listener, EventLogger eventLogger) {
		// May be null; MainThreadRunnable checks it before calling.
		this.listener = listener;
	}
}

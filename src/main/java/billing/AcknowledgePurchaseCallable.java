/*
 * Acknowledges a purchase on a worker thread. call() reads the purchase token from the params and
 * calls the bound service's zzd with 9, the app's package name, the token and a bundle holding the
 * library version. It then builds a result from the response bundle and passes it to the listener.
 * If the service call throws, it logs the error, records event 28/3 with iannr_2.awwirrwr and
 * hands that same result to the listener. Both paths return null, so callers get the outcome only
 * through the listener.
 */
package billing;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzs;

import java.util.concurrent.Callable;

public final class AcknowledgePurchaseCallable implements Callable {

	public final BillingClientImpl billingClient;
	public final AcknowledgeParams acknowledgeParams;
	public final callbacks.ResultCallback listener;
	
	public AcknowledgePurchaseCallable(BillingClientImpl billingClient, AcknowledgeParams acknowledgeParams, callbacks.ResultCallback listener) {
		this.billingClient = billingClient;
		this.acknowledgeParams = acknowledgeParams;
		this.listener = listener;
	}
	
	@Override
	public final Object call() {
		BillingClientImpl client = this.billingClient;
		AcknowledgeParams acknowledgeParams = this.acknowledgeParams;
		callbacks.ResultCallback listener = this.listener;

		client.getClass();
		Bundle bundle;
		try {
			// Service, package name and version are all read inside the try, so any exception
			// while gathering them also ends in the failure path.
			zzs service = client.service;
			String packageName = client.context.getPackageName();
			String purchaseToken = acknowledgeParams.purchaseToken;
			String versionName = client.versionName;
			
			Bundle extraParams = new Bundle();
			extraParams.putString("playBillingLibraryVersion", versionName);
			bundle = service.zzd(9, packageName, purchaseToken, extraParams);
		} catch (Exception e) {
			zzb.zzl("BillingClient", "Error acknowledge purchase!", e);
			EventLogger eventLogger = client.eventLogger;
			com.android.billingclient.api.aa_2 billingResult = com.android.billingclient.api.iannr_2.awwirrwr;
			zzgh event = EventFactory.createEvent(28, 3, billingResult);
			((EventLoggerImpl)eventLogger).logEvent(event);
			// The listener is notified on the failure path as well, so each path calls onResult
			// once.
			listener.onResult(billingResult);
			return null;
		}

		// The response code and debug message are read from the returned bundle by zzb.zzb and
		// zzb.zzg, then combined by iannr_2.aa.
		listener.onResult(com.android.billingclient.api.iannr_2.aa(zzb.zzb(bundle, "BillingClient"), zzb.zzg(bundle, "BillingClient")));
		return null;
	}
}

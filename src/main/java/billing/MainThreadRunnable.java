/*
 * Looks up the listener when it runs, not when it is built, and passes the stored billing result
 * with a null purchase list.
 */
package billing;

/**
 * Hands a billing result to the purchases-updated listener, with no purchases.
 */
public final class MainThreadRunnable implements Runnable {

	public final BillingClientImpl client;
	public final com.android.billingclient.api.aa_2 billingResult;

	public MainThreadRunnable(BillingClientImpl client, com.android.billingclient.api.aa_2 billingResult) {
		this.client = client;
		this.billingResult = billingResult;
	}

	@Override
	public void run() {
		com.applovin.impl.sdk.ad.arrraw_2 listener = client.purchasesUpdatedManager.listener;
		// When no listener is registered, the result is dropped silently.
		if (listener != null) {
			listener.onPurchasesUpdated(billingResult, null);
		}
	}
}

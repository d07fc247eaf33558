package billing;

/**
 * The client's connection to the billing service; reports a failed setup to the setup listener.
 */
public final class ServiceConnectionImpl {

	public final BillingClientImpl client;
	public final callbacks.ResultCallback listener;

	public ServiceConnectionImpl(BillingClientImpl client, callbacks.ResultCallback listener) {
		this.client = client;
		this.listener = listener;
	}

	public void onFailure(com.android.billingclient.api.aa_2 billingResult) {
		// Passes the failure on unchanged; a null listener makes this throw.
		listener.onResult(billingResult);
	}
}

package callbacks;

/**
 * Receives one billing result.
 */
public interface ResultCallback {
	/**
	 * ServiceConnectionImpl passes setup failures here unchanged.
	 */
	void onResult(com.android.billingclient.api.aa_2 billingResult);
}

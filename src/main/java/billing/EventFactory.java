package billing;

import com.google.android.gms.internal.play_billing.zzgh;

/**
 * Makes the log event for a failure (reason, operation, result).
 */
public final class EventFactory {

	/**
	 * Returns a new event object on every call, never null.
	 */
	public static zzgh createEvent(int reason, int operation, com.android.billingclient.api.aa_2 billingResult) {
		return new zzgh();
	}
}

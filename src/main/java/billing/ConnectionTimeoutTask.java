/*
 * Resets the client to connection state 0 and clears its service reference. It then logs event
 * 24/6 with iannr_2.drndggr and reports that same result through the connection's onFailure.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzgh;

public final class ConnectionTimeoutTask implements Runnable {

	public final ServiceConnectionImpl connection;

	public ConnectionTimeoutTask(ServiceConnectionImpl connection) {
		this.connection = connection;
	}
	
	@Override
	public final void run() {
		ServiceConnectionImpl connection = this.connection;
		connection.client.connectionState = 0;
		connection.client.service = null;

		EventLogger logger = connection.client.eventLogger;
		com.android.billingclient.api.aa_2 billingResult = com.android.billingclient.api.iannr_2.drndggr;
		zzgh event = EventFactory.createEvent(24, 6, billingResult);
		((EventLoggerImpl)logger).logEvent(event);

		connection.onFailure(billingResult);
	}
}

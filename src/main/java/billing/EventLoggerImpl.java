package billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zzgh;
import com.google.android.gms.internal.play_billing.zzhb;

/**
 * The billing log transport is not here: events are dropped.
 */
public final class EventLoggerImpl implements EventLogger {

	public EventLoggerImpl(Context context, zzhb clientInfo) {
	}

	/**
	 * Does nothing with the event, so logging never throws or blocks.
	 */
	public void logEvent(zzgh event) {
	}
}

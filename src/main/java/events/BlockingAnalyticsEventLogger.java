package events;

import java.util.concurrent.TimeUnit;

/** Logs through the origin logger and waits, in the given unit, until analytics reports the event back. */
public final class BlockingAnalyticsEventLogger {
    public final CrashlyticsOriginAnalyticsEventLogger logger;
    /**
     * The unit for the wait until analytics reports the event back.
     */
    public final TimeUnit timeUnit;

    public BlockingAnalyticsEventLogger(CrashlyticsOriginAnalyticsEventLogger logger, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeUnit = timeUnit;
    }
}

package events;

import pridelix.EventBridge;

/** Logs Crashlytics' own analytics events through the analytics connector. */
public final class CrashlyticsOriginAnalyticsEventLogger {
    /**
     * All logging goes through this connector, which is fixed at construction.
     */
    public final EventBridge analyticsConnector;

    public CrashlyticsOriginAnalyticsEventLogger(EventBridge analyticsConnector) {
        this.analyticsConnector = analyticsConnector;
    }
}

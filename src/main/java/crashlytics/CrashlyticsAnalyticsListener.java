package crashlytics;

import events.BlockingAnalyticsEventLogger;
import events.BreadcrumbAnalyticsEventReceiver;
import subscribers.Subscriber;

/** Crashlytics' listener on the analytics connector: its breadcrumb and own-origin event receivers. */
public final class CrashlyticsAnalyticsListener implements Subscriber {
    /**
     * Both receivers start null and are assigned from outside.
     */
    public BreadcrumbAnalyticsEventReceiver breadcrumbEventReceiver;
    public BlockingAnalyticsEventLogger crashlyticsOriginEventReceiver;
}

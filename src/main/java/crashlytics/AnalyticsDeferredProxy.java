package crashlytics;

import java.util.ArrayList;

import breadcrumbs.BreadcrumbHandler;
import events.BlockingAnalyticsEventLogger;
import events.BreadcrumbAnalyticsEventReceiver;

/** Crashlytics' analytics link: keeps breadcrumb handlers until the analytics connector comes, then its receiver and logger. */
public final class AnalyticsDeferredProxy {
    /**
     * Holds handlers while the receiver and logger below are still null.
     */
    public final ArrayList<BreadcrumbHandler> breadcrumbHandlers = new ArrayList<>();
    public BreadcrumbAnalyticsEventReceiver breadcrumbSource;
    public BlockingAnalyticsEventLogger analyticsEventLogger;
}

package events;

import breadcrumbs.BreadcrumbHandler;

/** Turns analytics events into Crashlytics breadcrumbs for the handler registered with it. */
public final class BreadcrumbAnalyticsEventReceiver {
    /**
     * Null until a handler is registered. A second registration replaces the first.
     */
    public BreadcrumbHandler breadcrumbHandler;

    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        this.breadcrumbHandler = handler;
    }
}

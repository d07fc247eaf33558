/*
 * Tests AnalyticsAdapter in two roles: hooking a Crashlytics proxy up to an analytics connector,
 * and caching a loaded native ad. The connector is a dynamic proxy that answers each call with one
 * handle and records the Subscriber passed as the second argument. A null handle leaves the proxy
 * unhooked. NativeAdManager state is static, so the ad test sets it itself and then checks how it
 * changed.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.d.r.a.ardrawing.ad.ADI;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import breadcrumbs.BreadcrumbHandler;
import crashlytics.AnalyticsDeferredProxy;
import crashlytics.CrashlyticsAnalyticsListener;
import lanreria.NativeAdManager;
import pridelix.EventBridge;
import pridelix.Subscription;
import subscribers.Subscriber;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsAdapterTest {
    /** An analytics connector that records who subscribes and answers with the given handle. */
    private static EventBridge connector(List<Subscriber> subscribed, Subscription handle) {
        // args[1] is cast to Subscriber on each call, so any method called on this proxy must pass
        // one as its second argument.
        return (EventBridge) Proxy.newProxyInstance(EventBridge.class.getClassLoader(), new Class<?>[] {EventBridge.class},
                (p, method, args) -> {
                    subscribed.add((Subscriber) args[1]);
                    return handle;
                });
    }

    @Test
    public void hooksCrashlyticsToTheAnalyticsConnector() {
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();
        BreadcrumbHandler handler = new BreadcrumbHandler() {
        };
        proxy.breadcrumbHandlers.add(handler);
        List<Subscriber> subscribed = new ArrayList<>();
        EventBridge connector = connector(subscribed, new Subscription());
        // The adapter gets the connector from the provider and subscribes a
        // CrashlyticsAnalyticsListener to it.
        new AnalyticsAdapter(proxy).onAnalyticsConnectorAvailable(() -> connector);
        CrashlyticsAnalyticsListener listener = (CrashlyticsAnalyticsListener) subscribed.get(0);
        // The breadcrumb source receives the handler that was registered before the connector
        // arrived, and the event logger is backed by that same connector.
        assertSame(proxy.breadcrumbSource, listener.breadcrumbEventReceiver);
        assertSame(handler, proxy.breadcrumbSource.breadcrumbHandler);
        assertSame(proxy.analyticsEventLogger, listener.crashlyticsOriginEventReceiver);
        assertSame(connector, proxy.analyticsEventLogger.logger.analyticsConnector);
    }

    @Test
    public void leavesCrashlyticsUnhookedWhenTheConnectorRefuses() {
        AnalyticsDeferredProxy proxy = new AnalyticsDeferredProxy();
        List<Subscriber> subscribed = new ArrayList<>();
        new AnalyticsAdapter(proxy).onAnalyticsConnectorAvailable(() -> connector(subscribed, null));
        // Both subscriptions are answered with null, and neither the breadcrumb source nor the
        // event logger is set.
        assertEquals(2, subscribed.size());
        assertNull(proxy.breadcrumbSource);
        assertNull(proxy.analyticsEventLogger);
    }

    @Test
    public void cachesALoadedNativeAdAndTellsTheListener() {
        boolean[] told = {false};
        NativeAdManager.adListener = () -> told[0] = true;
        NativeAdManager.isLoading = true;
        NativeAd ad = new NativeAd();
        long before = System.currentTimeMillis();
        // Passing 60 to ADI puts the expiry at least 60_000 ms after the load, and loading ends
        // with the listener called.
        new AnalyticsAdapter(new ADI("unit", "", "", 60L, 0)).onNativeAdLoaded(ad);
        assertSame(ad, NativeAdManager.cachedAd.nativeAd);
        assertTrue(NativeAdManager.cachedAd.expiresAt >= before + 60_000L);
        assertFalse(NativeAdManager.isLoading);
        assertTrue(told[0]);
    }
}

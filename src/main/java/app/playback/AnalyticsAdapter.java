/*
 * Bundles listener and hook callbacks around one stored target, with two handlers that do real
 * work. When the deferred analytics connector arrives, it subscribes a Crashlytics listener and
 * retries under the "crash" origin if the first subscription is refused. On success it wires a
 * breadcrumb receiver and a blocking event logger into both the listener and the proxy while
 * holding the proxy's lock. When a native ad loads, it attaches a paid-event reporter and caches
 * the ad with an expiry in NativeAdManager's shared entry. It then clears the loading flag and
 * notifies any registered loaded listener.
 */
package app.playback;

import android.util.Log;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.b;
import com.d.r.a.ardrawing.ad.ADI;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import lanreria.LoadedListener;
import lanreria.NativeAdEntry;
import lanreria.NativeAdManager;

public final class AnalyticsAdapter implements util.ListenerSet.ResultCallback, alderio.Transformer, NativeAd.OnNativeAdLoadedListener, inject.Deferred.DeferredHandler {

    public final Object target;

    public AnalyticsAdapter(Object o) {
        this.target = o;
    }

    @Override
    public final void onAnalyticsConnectorAvailable(inject.Provider provider) {
        // The target must be the deferred proxy here; its monitor guards the handler list read
        // below and the two proxy fields replaced below.
        crashlytics.AnalyticsDeferredProxy proxy = (crashlytics.AnalyticsDeferredProxy) this.target;
        androidx.appcompat.widget.CrashlyticsLogger logger = androidx.appcompat.widget.CrashlyticsLogger.DEFAULT;
        logger.d("AnalyticsConnector now available.");
        pridelix.EventBridge analyticsConnector = (pridelix.EventBridge) provider.get();
        events.CrashlyticsOriginAnalyticsEventLogger originLogger = new events.CrashlyticsOriginAnalyticsEventLogger(analyticsConnector);
        crashlytics.CrashlyticsAnalyticsListener connectorListener = new crashlytics.CrashlyticsAnalyticsListener();
        // A null handle means this subscription was refused, which triggers the fallback attempt.
        pridelix.Subscription handle = analyticsConnector.subscribe("", connectorListener);
        if (handle == null) {
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            // A success under the fallback origin only adds a warning; the handle is then used
            // exactly as a first-try success would be.
            handle = analyticsConnector.subscribe("crash", connectorListener);
            if (handle != null) {
                Log.w("FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null);
            }
        }
        if (handle != null) {
            logger.d("Registered Firebase Analytics listener.");
            events.BreadcrumbAnalyticsEventReceiver breadcrumbReceiver = new events.BreadcrumbAnalyticsEventReceiver();
            events.BlockingAnalyticsEventLogger blockingLogger = new events.BlockingAnalyticsEventLogger(originLogger, TimeUnit.MILLISECONDS);
            // Handlers queued on the proxy before the connector arrived are copied into the new
            // receiver. The listener and the proxy are then pointed at the same receiver and
            // logger, all in one block synchronized on the proxy.
            synchronized (proxy) {
                for (breadcrumbs.BreadcrumbHandler handler : (ArrayList<breadcrumbs.BreadcrumbHandler>) proxy.breadcrumbHandlers) {
                    breadcrumbReceiver.registerBreadcrumbHandler(handler);
                }
                connectorListener.breadcrumbEventReceiver = breadcrumbReceiver;
                connectorListener.crashlyticsOriginEventReceiver = blockingLogger;
                proxy.breadcrumbSource = breadcrumbReceiver;
                proxy.analyticsEventLogger = blockingLogger;
            }
        } else {
            // A null handle after both attempts leaves the proxy's source and logger unchanged.
            logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void onResult(Object o) {
        ((AnalyticsListener) o).onDrmKeysLoaded();
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ADI ad = (ADI) this.target;
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        String mediationAdapterClassName;
        if (responseInfo == null || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            mediationAdapterClassName = "";
        }
        String label = strings.StringDecoder.decode("", "");
        String iploh = ad.getIploh();
        String placement = NativeAdManager.placement;
        String extraLabel = strings.StringDecoder.decode("", "");
        nativeAd.setOnPaidEventListener(new galnotro.AdRevenueReporter(mediationAdapterClassName, label, iploh, placement, extraLabel));
        logging.AdLog.log(strings.StringDecoder.decode("", "")
                + ad.getIploh());
        NativeAdEntry cachedAd = NativeAdManager.cachedAd;
        cachedAd.nativeAd = nativeAd;
        long time = new Date().getTime();
        // Expiry is getAigik() times 1000 added to the current epoch milliseconds; for example, 60
        // gives one minute from now.
        cachedAd.expiresAt = ad.getAigik() * 1000 + time;
        NativeAdManager.isLoading = false;
        // Notified only after the cache and the loading flag are updated; this step is skipped
        // when no listener is registered.
        LoadedListener adListener = NativeAdManager.adListener;
        if (adListener != null) {
            adListener.onLoaded();
        }
    }

    @Override // alderio.Transformer
    public final Object apply(Object obj) {
        return b.gggnii((b) this.target, (ql) obj);
    }
}

/*
 * Bundles several single-method callbacks around one stored target, which each method casts to the
 * type it needs. When a native ad finishes loading, it attaches a paid-event reporter, logs the
 * ad's iploh value, and stores the ad in NativeAdLoader's shared cached entry with an expiry time.
 * It then clears the loader's loading flag.
 */
package app.playback;

import com.applovin.impl.cc;
import com.applovin.impl.ql;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.sdk.ad.b;
import com.d.r.a.ardrawing.ad.ADI;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Date;

import lanreria.NativeAdEntry;
import lanreria.NativeAdLoader;

public final class AdLoadListener implements util.ListenerSet.ResultCallback, cc.a, alderio.Transformer, NativeAd.OnNativeAdLoadedListener {

    /**
     * Each callback casts this to a different type, so a target of the wrong type for the method
     * invoked throws ClassCastException.
     */
    public final Object target;

    public AdLoadListener(Object o) {
        this.target = o;
    }

    @Override
    public final void onResult(Object o) {
        ((AnalyticsListener) o).onDrmKeysRemoved();
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ADI ad = (ADI) this.target;
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        String mediationAdapterClassName;
        // A missing response info or adapter name falls back to a blank name, so the reporter
        // never receives null.
        if (responseInfo == null || (mediationAdapterClassName = responseInfo.getMediationAdapterClassName()) == null) {
            mediationAdapterClassName = "";
        }
        String label = strings.StringDecoder.decode("", "");
        String iploh = ad.getIploh();
        String placement = NativeAdLoader.placement;
        String extraLabel = strings.StringDecoder.decode("", "");
        nativeAd.setOnPaidEventListener(new galnotro.AdRevenueReporter(mediationAdapterClassName, label, iploh, placement, extraLabel));
        logging.AdLog.log(strings.StringDecoder.decode("",
                "") + ad.getIploh());
        NativeAdEntry loadedAd = NativeAdLoader.cachedAd;
        loadedAd.nativeAd = nativeAd;
        long time = new Date().getTime();
        // getAigik() is scaled by 1000 and added to the current epoch milliseconds, so a value of
        // 3600 puts the expiry one hour after the load.
        loadedAd.expiresAt = ad.getAigik() * 1000 + time;
        // Cleared last, after the cached entry already holds the new ad and its expiry.
        NativeAdLoader.isLoading = false;
    }

    @Override
    public final void a(Object obj) {
        r0.rdnrgia((s0.a) this.target, (s0) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return b.rrgii((b) this.target, (ql) obj);
    }
}

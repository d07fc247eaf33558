/*
 * Receives a loaded native ad and registers a paid-event listener that reports its revenue. It
 * then stores the ad in NativeAdDispatcher's cache with an expiry time, clears the dispatcher's
 * loading flag and notifies its loaded listener, if there is one.
 */
package iraian

import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.nativead.NativeAd
import galnotro.AdRevenueReporter
import lanreria.NativeAdDispatcher
import strings.StringDecoder
import java.util.Date

/** Keeps an AdMob native ad of NativeAdDispatcher's waterfall until its lifetime runs out. */
class NativeAdCallback(private val ad: ADI) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAd.setOnPaidEventListener(
            AdRevenueReporter(
                nativeAd.responseInfo?.mediationAdapterClassName.orEmpty(), StringDecoder.decode("", ""),
                ad.iploh, NativeAdDispatcher.placement, StringDecoder.decode("", "")
            )
        )
        NativeAdDispatcher.nativeAdCache.nativeAd = nativeAd
        // ad.aigik is multiplied by 1000 and added to the current time in milliseconds, so aigik
        // 3600 expires the ad 3,600,000 ms from now.
        NativeAdDispatcher.nativeAdCache.expiresAt = Date().time + ad.aigik * 1000
        NativeAdDispatcher.loading = false
        NativeAdDispatcher.loadedListener?.onLoaded()
    }
}

/*
 * Receives the load results of one AppLovin MAX native ad attempt, identified by its index in
 * NativeAdLoader's queue. A loaded view is stored in the shared cache with an expiry, and the
 * loading flag is cleared. A failure is logged and loading moves on to index + 1. Clicks are
 * counted through AdDispatcher.
 */
package lanreria

import android.content.Context
import ads.AdDispatcher
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.d.r.a.ardrawing.ad.ADI
import strings.StringDecoder
import logging.AdLog
import java.util.Date

class PopupNativeAdListener(
    private val index: Int,
    private val context: Context,
    private val ad: ADI
) : MaxNativeAdListener() {

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, maxAd)
        AdLog.log(StringDecoder.decode("", "") + ad.iploh)
        NativeAdLoader.cachedAd.apply {
            this.nativeView = nativeAdView
            // aigik is in seconds: for example, aigik 30 sets the expiry 30,000 ms after now.
            expiresAt = Date().time + ad.aigik * 1000
        }
        NativeAdLoader.isLoading = false
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        AdLog.logError(
            StringDecoder.decode("", "") + ad.iploh + StringDecoder.decode("", "") + error.message,
            null
        )
        // A failure advances the chain to the next entry instead of clearing isLoading.
        NativeAdLoader.loadAdAt(context, index + 1)
    }

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        AdDispatcher.incrementNativeCount()
    }

}

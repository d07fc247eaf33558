/*
 * Receives native-ad callbacks for the ad unit at position index in NativeAdManager's list. A
 * failed load moves on to index + 1. A loaded ad is stored with its expiry in NativeAdManager's
 * shared cachedAd, then the loading flag is cleared and adListener is told, and a click raises
 * AdDispatcher's daily native count.
 */
package ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.d.r.a.ardrawing.ad.ADI
import lanreria.NativeAdManager as FlowNativeAdManager
import logging.AdLog as AdLogger
import strings.StringDecoder
import java.util.Date

class NativeAdListener(
    val index: Int,
    val context: Context,
    val ad: ADI
) : MaxNativeAdListener() {

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        AdDispatcher.incrementNativeCount()
    }

    override fun onNativeAdLoadFailed(s: String, e: MaxError) {
        super.onNativeAdLoadFailed(s, e)
        AdLogger.error(
            StringDecoder.decode("", "") + this.ad.iploh + StringDecoder.decode("", "") + e.message, null
        )
        // Fall through to the next configured ad unit
        FlowNativeAdManager.loadAdAt(context, index + 1)
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, ad)
        AdLogger.debug(StringDecoder.decode("", "") + this.ad.iploh)
        // All loads write into the one shared holder, so each success replaces the previously
        // cached view.
        val holder = FlowNativeAdManager.cachedAd
        holder.nativeView = nativeAdView
        // aigik is the cache lifetime in seconds
        holder.expiresAt = Date().time + this.ad.aigik * 1000
        FlowNativeAdManager.isLoading = false
        val callback = FlowNativeAdManager.adListener
        callback?.onLoaded()
    }
}

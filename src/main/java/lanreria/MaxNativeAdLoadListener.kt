/*
 * Handles MAX native load events for one step of NativeAdDispatcher's waterfall. On success it
 * stores the view and its expiry in the dispatcher's cache, clears loading and notifies
 * loadedListener. On failure it asks for index + 1, which ends the waterfall once that index
 * passes the last entry. A click increments the native count.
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

class MaxNativeAdLoadListener(
    private val index: Int,
    private val context: Context,
    private val adItem: ADI
) : MaxNativeAdListener() {

    override fun onNativeAdClicked(ad: MaxAd) {
        super.onNativeAdClicked(ad)
        AdDispatcher.incrementNativeCount()
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        super.onNativeAdLoadFailed(adUnitId, error)
        AdLog.e(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", "") + error.message, null)
        NativeAdDispatcher.loadAt(context, index + 1)
    }

    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        super.onNativeAdLoaded(nativeAdView, ad)
        AdLog.d(StringDecoder.decode("", "") + adItem.iploh)
        NativeAdDispatcher.nativeAdCache.apply {
            // Only the MAX view slot is filled. The nativeAd slot, which getNativeAd prefers, is
            // left as it is.
            this.nativeView = nativeAdView
            // aigik is in seconds: 30 gives an expiry 30,000 ms from now.
            this.expiresAt = Date().time + adItem.aigik * 1000
        }
        NativeAdDispatcher.loading = false
        NativeAdDispatcher.loadedListener?.onLoaded()
    }
}

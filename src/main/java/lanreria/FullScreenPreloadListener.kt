/*
 * Listens for one step of FullScreenAdPreloader's waterfall. When the interstitial loads, it is
 * stored with its expiry in the preloader's shared state and the loading flag is cleared. When the
 * load fails, the preloader tries the entry at index + 1.
 */
package lanreria

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.d.r.a.ardrawing.ad.ADI
import strings.StringDecoder
import lanreria.FullScreenAdPreloader as FullScreenAdDispatcher
import logging.AdLog
import java.util.Date

class FullScreenPreloadListener(
    private val adItem: ADI,
    private val interstitial: MaxInterstitialAd,
    private val activity: Activity,
    private val index: Int
) : MaxAdListenerBase(null) {
    override fun onAdLoaded(ad: MaxAd) {
        AdLog.d(StringDecoder.decode("", "") + adItem.iploh)
        FullScreenAdDispatcher.state.maxInterstitialAd = interstitial
        // aigik is read as seconds, so an aigik of 60 sets a time 60,000 ms after now.
        FullScreenAdDispatcher.state.loadTime = Date().time + adItem.aigik * 1000
        FullScreenAdDispatcher.isLoading = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdLog.e(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", "") + error.message, null)
        FullScreenAdDispatcher.loadAdAt(activity, index + 1)
    }
}

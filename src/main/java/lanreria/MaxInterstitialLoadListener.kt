/*
 * Receives the load result of one MAX interstitial at position index in the loader's unit list. A
 * failure logs the unit and error and moves on to index + 1. A success stores the ad and its
 * expiry in the shared cache and clears the loader's loading flag.
 */
package lanreria

import android.app.Activity
import strings.StringDecoder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.d.r.a.ardrawing.ad.ADI
import lanreria.InterstitialAdDispatcher as InterstitialLoader
import logging.AdLog
import java.util.Date

internal class MaxInterstitialLoadListener(
    private val adItem: ADI,
    private val maxAd: MaxInterstitialAd,
    private val activity: Activity,
    private val index: Int
) : MaxAdListenerBase(null) {
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdLog.logError(
            StringDecoder.decode("", "") + adItem.adUnitId + StringDecoder.decode("", "") + error.message,
            null
        )
        InterstitialLoader.loadAt(activity, index + 1)
    }

    override fun onAdLoaded(ad: MaxAd) {
        AdLog.log(StringDecoder.decode("", "") + adItem.adUnitId)
        // Cache the loaded ad until its configured lifetime (in seconds) runs out
        InterstitialLoader.interstitialCache.apply {
            maxInterstitialAd = maxAd
            // For example, an expirySeconds of 30 gives expiresAt = now + 30,000 ms.
            expiresAt = Date().time + adItem.expirySeconds * 1000
        }
        InterstitialLoader.loading = false
    }
}

/*
 * Handles a MAX interstitial load for InterstitialAdPreloader. On load it stores the
 * MaxInterstitialAd passed at construction, not the MaxAd callback argument, sets an expiry and
 * clears the loading flag. On failure it logs the error and retries at the next index with the
 * same activity.
 */
package lanreria

import strings.StringDecoder
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.d.r.a.ardrawing.ad.ADI
import logging.AdLog
import java.util.Date

internal class MaxInterstitialListener(
    private val adItem: ADI,
    private val maxAd: MaxInterstitialAd,
    private val activity: Activity,
    private val retryIndex: Int
) : MaxAdListenerBase() {

    override fun onAdLoaded(ad: MaxAd) {
        AdLog.logInfo("${StringDecoder.decode("", "")}${adItem.iploh}")
        val state = InterstitialAdPreloader!!.state
        state.maxInterstitialAd = maxAd
        // aigik seconds become milliseconds: 120 gives now + 120000.
        state.expiryTime = Date().time + adItem.aigik * 1000
        InterstitialAdPreloader!!.isLoading = false
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        AdLog.logError(("${StringDecoder.decode("", "")}${adItem.iploh}${StringDecoder.decode("", "")}${error.message}"), null)
        InterstitialAdPreloader!!.loadAdAt(activity, retryIndex + 1)
    }
}

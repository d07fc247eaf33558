/*
 * Handles one interstitial load attempt at retryIndex for InterstitialAdDispatcher. Success wires
 * revenue reporting through AdRevenueReporter, caches the ad with an expiry and clears the loading
 * flag. Failure logs the error and hands control back to the dispatcher at retryIndex + 1.
 */
package lanreria

import strings.StringDecoder
import android.content.Context
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import galnotro.AdRevenueReporter
import lanreria.InterstitialAdDispatcher as InterstitialAdLoader
import logging.AdLog
import java.util.Date

class InterstitialLoadListener(
    private val retryIndex: Int,
    private val context: Context,
    private val adItem: ADI
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitial: InterstitialAd) {
        super.onAdLoaded(interstitial)
        val reporter = AdRevenueReporter(
            interstitial.responseInfo.mediationAdapterClassName.orEmpty(),
            StringDecoder.decode("", ""),
            adItem.iploh,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        interstitial.setOnPaidEventListener(reporter)
        AdLog.logInfo("${StringDecoder.decode("", "")}${adItem!!.iploh}")
        val cache = InterstitialAdLoader!!.interstitialCache
        cache.interstitialAd = interstitial
        // The expiry is now plus aigik seconds: aigik 30 gives now + 30000 ms.
        cache.expiresAt = Date().time + adItem!!.aigik * 1000
        InterstitialAdLoader!!.loading = false
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdLog.logError("${StringDecoder.decode("", "")}${adItem!!.iploh}${StringDecoder.decode("", "")}${adError.message}", null)
        // Each failure moves on by exactly one index, so entries are tried in order; when to stop
        // is decided by loadAt.
        InterstitialAdLoader!!.loadAt(context, retryIndex + 1)
    }
}

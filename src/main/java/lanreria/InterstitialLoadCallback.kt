/*
 * Handles the result of one Google interstitial request for an ADI entry. On success the ad gets a
 * revenue reporter keyed by its adapter class name and iploh, is stored in
 * InterstitialAdPreloader's shared state with an expiry instant, and the preloader's isLoading
 * flag is cleared. On failure the error is logged and loadAdAt is called again with the retry
 * count raised by one.
 */
package lanreria

import strings.StringDecoder
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import galnotro.AdRevenueReporter
import logging.AdLog
import java.util.Date

/**
 * 静态广告加载回调
 */
class InterstitialLoadCallback(
    private val retryCount: Int,
    private val context: android.content.Context,
    private val adItem: ADI
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        val mediationAdapterClassName = ad.responseInfo.mediationAdapterClassName ?: ""
        val paidEventAdapter = AdRevenueReporter(
            mediationAdapterClassName,
            StringDecoder.decode("", ""),
            adItem.iploh,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        ad.onPaidEventListener = paidEventAdapter
        AdLog.info(StringDecoder.decode("", "") + adItem.iploh)
        val holder = InterstitialAdPreloader.state
        holder.run {
            interstitialAd = ad
            // aigik is counted in seconds: with aigik 30 the expiry is now plus 30000 ms.
            expiryTime = Date().time + adItem.aigik * 1000
        }
        InterstitialAdPreloader.isLoading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        AdLog.error(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", "") + error.message, null)
        InterstitialAdPreloader.loadAdAt(context, retryCount + 1)
    }
}

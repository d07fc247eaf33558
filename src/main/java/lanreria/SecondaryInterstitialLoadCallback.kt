/*
 * Handles one Google interstitial request for FullScreenAdPreloader. Success attaches a revenue
 * reporter keyed by adapter class name and iploh, and stores the ad with an expiry instant in
 * FullScreenAdPreloader.state. It then clears isLoading. Failure logs the error and retries
 * through loadAdAt with retryCount + 1.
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
 * 备用静态广告加载回调
 */
class SecondaryInterstitialLoadCallback(
    private val retryCount: Int,
    private val context: android.content.Context,
    private val adItem: ADI
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        val mediationAdapterClassName = ad.responseInfo.mediationAdapterClassName ?: ""
        val paidEventAdapter = AdRevenueReporter(
            mediationAdapterClassName, StringDecoder.decode("", ""),
            adItem.iploh, StringDecoder.decode("", ""), StringDecoder.decode("", "")
        )
        ad.onPaidEventListener = paidEventAdapter
        AdLog.info(StringDecoder.decode("", "") + adItem.iploh)
        FullScreenAdPreloader.state.also {
            it.interstitialAd = ad
            // aigik counts seconds here: aigik 45 sets loadTime to now plus 45000 ms.
            it.loadTime = Date().time + (adItem.aigik * 1000)
        }
        // The flag is cleared only after the state is written, so the stored ad is in place once
        // isLoading reads false.
        FullScreenAdPreloader.isLoading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        AdLog.error(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", "") + error.message, null)
        FullScreenAdPreloader.loadAdAt(context, retryCount + 1)
    }
}

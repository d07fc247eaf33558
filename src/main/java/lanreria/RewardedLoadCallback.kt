/*
 * Handles the result of one Google rewarded ad request for an ADI entry, writing into
 * RewardedAdLoader's holder. Success attaches a revenue reporter, stores the ad with an expiry
 * instant and clears RewardedAdLoader.loading. Failure logs the error and calls loadAdAt with
 * retryCount + 1.
 */
package lanreria

import strings.StringDecoder
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import galnotro.AdRevenueReporter
import logging.AdLog
import java.util.Date

/**
 * 激励广告加载回调
 */
class RewardedLoadCallback(
    private val retryCount: Int,
    private val context: android.content.Context,
    private val adItem: ADI
) : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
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

        val holder = RewardedAdLoader.holder
        holder.run {
            // this.ad is needed because the parameter ad shadows the holder's field inside run.
            this.ad = ad
            // loadTime receives an expiry instant, not the load moment: aigik 60 gives now plus
            // 60000 ms.
            loadTime = Date().time + adItem.aigik * 1000
        }
        RewardedAdLoader.loading = false
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        AdLog.error(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", "") + error.message, null)
        RewardedAdLoader.loadAdAt(context, retryCount + 1)
    }
}

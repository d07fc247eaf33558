/*
 * Handles the result of one app-open ad load attempt at position retryIndex. On success it
 * attaches paid-event revenue reporting, stores the ad in FullScreenAdPreloader's shared state
 * with a timestamp and clears the loading flag. On failure it logs the error and asks the
 * preloader to try the next index.
 */
package lanreria

import strings.StringDecoder
import android.content.Context
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import galnotro.AdRevenueReporter
import logging.AdLog
import java.util.Date

internal class AppOpenLoadListener(
    private val retryIndex: Int,
    private val context: Context,
    private val ad: ADI
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        val reporter = AdRevenueReporter(
            appOpenAd.responseInfo.mediationAdapterClassName.orEmpty(),
            StringDecoder.decode("", ""),
            ad.iploh,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        appOpenAd.setOnPaidEventListener(reporter)
        AdLog.logInfo("${StringDecoder.decode("", "")}${ad!!.iploh}")
        val cache = FullScreenAdPreloader!!.state
        cache.appOpenAd = appOpenAd
        // aigik is read as seconds: aigik 60 stores now + 60000 ms.
        cache.loadTime = Date().time + ad!!.aigik * 1000
        FullScreenAdPreloader!!.isLoading = false
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdLog.logError("${StringDecoder.decode("", "")}${ad!!.iploh}${StringDecoder.decode("", "")}${adError.message}", null)
        // Each failure advances the index by exactly one, so attempts go through the entries in
        // order; stopping is left to loadAdAt.
        FullScreenAdPreloader!!.loadAdAt(context, retryIndex + 1)
    }
}

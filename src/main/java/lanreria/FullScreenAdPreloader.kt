/*
 * Loads one full-screen ad at a time from an ordered queue of ADI entries into the shared AdCache.
 * preload checks the ad limit, an empty queue, a still-valid cached ad and a load in flight; only
 * then does it set isLoading and start loadAdAt at index 0. loadAdAt picks a loader from each
 * entry's tabkk and aiibk: AdMob app-open, AdMob interstitial or AppLovin MAX interstitial.
 * Entries that match no loader, or cannot be loaded, are skipped to index + 1. Each load listener
 * is handed its index and entry.
 */
package lanreria

import android.app.Activity
import android.content.Context
import android.util.Log
import ads.AdDispatcher as AdTracker
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import strings.StringDecoder
import lanreria.AppOpenLoadListener as AppOpenLoadCallback
import lanreria.FullScreenPreloadListener as MaxFullScreenLoadListener
import logging.AdLog
import java.util.Date

object FullScreenAdPreloader {

    val adQueue = ArrayList<ADI>()
    val state: AdCache = AdCache()
    var isLoading = false
    @JvmField val placement = StringDecoder.decode("", "")

    /**
     * loadTime works as an expiry timestamp in milliseconds. For example, loadTime 1,000,500 with
     * a current time of 1,000,000 gives 500 > 0, so a filled slot counts; at 0, or once the
     * current time passes it, the ad is treated as stale.
     */
    fun hasValidAd(): Boolean {

        val s = state
        val hasAd = s.appOpenAd != null
                || s.interstitialAd != null
                || s.maxInterstitialAd != null
        return hasAd && s.loadTime - Date().time > 0
    }

    fun preload(context: Context) {
        if (AdTracker.isAdLimitReached()) return
        if (adQueue.isEmpty()) return
        if (hasValidAd()) return
        // Only one chain runs at a time; the flag is cleared when the chain runs past the last
        // entry.
        if (isLoading) return
        isLoading = true
        loadAdAt(context, 0)
    }

    fun loadAdAt(context: Context, index: Int) {
        // Every entry of the queue has been tried
        if (index > adQueue.size - 1) {
            // Clearing the flag lets a later preload start a fresh chain. With an empty queue,
            // index 0 already exceeds size - 1, which is -1.
            isLoading = false
            return
        }

        val adInfo = adQueue[index]
        when {
            adInfo.tabkk == StringDecoder.decode("", "")
                    && adInfo.aiibk == StringDecoder.decode("", "") -> {

                val app = context.applicationContext
                AdLog.log(StringDecoder.decode("", "") + adInfo.iploh)
                AppOpenAd.load(
                    app,
                    adInfo.iploh,
                    AdRequest.Builder().build(),
                    AppOpenLoadCallback(index, app, adInfo)
                )
            }

            adInfo.tabkk == StringDecoder.decode("", "")
                    && adInfo.aiibk == StringDecoder.decode("", "") -> {

                val app = context.applicationContext
                AdLog.log(StringDecoder.decode("", "") + adInfo.iploh)
                InterstitialAd.load(
                    app,
                    adInfo.iploh,
                    AdRequest.Builder().build(),
                    SecondaryInterstitialLoadCallback(index, app, adInfo)
                )
            }

            adInfo.tabkk == StringDecoder.decode("", "")
                    && adInfo.aiibk == StringDecoder.decode("", "") -> {

                // The MAX interstitial is constructed from an Activity, so with any other Context
                // this entry is skipped.
                val act = if (context is Activity) context else null

                if (act != null) {
                    // If the AppLovin SDK is not initialised, this entry is logged and skipped;
                    // the return keeps it from also loading.
                    if (!AppLovinSdk.getInstance(act).isInitialized) {
                        AdLog.log(
                            StringDecoder.decode("", "")
                                    + "${adInfo.iploh}${StringDecoder.decode("", "")}"
                        )
                        loadAdAt(act, index + 1)
                        return
                    }
                    AdLog.log(StringDecoder.decode("", "") + adInfo.iploh)
                    MaxInterstitialAd(adInfo.iploh, act).let { maxAd ->
                        maxAd.setRevenueListener(AdRevenueListener(adInfo))
                        // The listener receives the queue index and the activity of this attempt.
                        maxAd.setListener(MaxFullScreenLoadListener(adInfo, maxAd, act, index))
                        maxAd.loadAd()
                    }
                } else loadAdAt(context, index + 1)
            }

            else -> {
                // An entry whose tabkk and aiibk pair matches no branch is logged as an error and
                // skipped.
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                loadAdAt(context, index + 1)
            }
        }
    }
}

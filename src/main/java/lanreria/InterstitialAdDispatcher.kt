/*
 * Keeps at most one ready interstitial, from either AdMob or AppLovin MAX, drawn from a waterfall
 * of ADI entries. preload stops if the ad limit is reached, the list is empty, the cache is still
 * valid or a load is running. Otherwise it sets loading and calls loadAt at index 0. loadAt picks
 * a network from the entry's tabkk and aiibk. It moves on to the next index when an entry is
 * unknown or cannot start. Once the list is used up, it clears loading.
 */
package lanreria

import android.app.Activity
import android.content.Context
import android.util.Log
import ads.AdDispatcher
import strings.StringDecoder
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import logging.AdLog
import java.util.Date

object InterstitialAdDispatcher {
    @JvmField val placement = StringDecoder.decode("", "")

    init {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    /**
     * List order is the waterfall order. preload does nothing while the list is empty.
     */
    val adList = ArrayList<ADI>()
    /**
     * Holds either an AdMob or a MAX interstitial with an expiresAt time in ms.
     */
    val interstitialCache = InterstitialCache()
    /**
     * Stops overlapping waterfalls. preload sets it, and loadAt clears it once every entry has
     * been passed.
     */
    var loading = false

    fun preload(context: Context) {
        if (AdDispatcher.isAdLimitReached()) return
        if (adList.isEmpty()) return
        if (hasValidCache()) return
        if (loading) return

        loading = true
        loadAt(context, 0)
    }

    fun hasValidCache(): Boolean {
        // Either ad type counts. An expiresAt of 0, or one equal to now, gives a difference that
        // is not above 0, so the cache is invalid.
        val hasAd = interstitialCache.interstitialAd != null || interstitialCache.maxInterstitialAd != null
        return hasAd && (interstitialCache.expiresAt - Date().time > 0)
    }

    // Tries the configured ads in order, moving on to the next one whenever a load cannot start or fails
    fun loadAt(context: Context, index: Int) {
        // Same as index >= size: with 3 entries, index 3 ends the waterfall.
        if (index > adList.size - 1) {
            loading = false
            return
        }

        val adItem = adList[index]

        when {
            adItem.tabkk == StringDecoder.decode("", "") &&
                    adItem.aiibk == StringDecoder.decode("", "") -> AddmobLoad(context, index, adItem)

            adItem.tabkk == StringDecoder.decode("", "") &&
                    adItem.aiibk == StringDecoder.decode("", "") -> {
                // MAX loading here needs an Activity, so a plain Context skips to the next entry.
                val activity = context as? Activity ?: return loadAt(context, index + 1)
                // An uninitialised AppLovin SDK makes the code skip the entry rather than wait for
                // the SDK.
                if (!AppLovinSdk.getInstance(activity).isInitialized) {
                    AdLog.d(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", ""))
                    loadAt(activity, index + 1)
                } else {
                    AppLovinLoadInterstitialAd(index, activity, adItem)
                }
            }

            else -> {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                loadAt(context, index + 1)
            }
        }
    }

    private fun AppLovinLoadInterstitialAd(
        index: Int,
        activity: Activity,
        adItem: ADI
    ) {
        AdLog.d(StringDecoder.decode("", "") + adItem.iploh)

        val interstitial = MaxInterstitialAd(adItem.iploh, activity)
        interstitial.setRevenueListener(AlbumSelectionRevenueListener(adItem))
        interstitial.setListener(
            MaxInterstitialLoadListener(
                adItem,
                interstitial,
                activity,
                index
            )
        )
        interstitial.loadAd()
    }

    private fun AddmobLoad(
        context: Context,
        index: Int,
        adItem: ADI
    ) {
        // The request and its listener both get the application context, not the caller's context.
        val activityContext = context.applicationContext

        AdLog.d(StringDecoder.decode("", "") + adItem.iploh)

        InterstitialAd.load(
            activityContext,
            adItem.iploh,
            AdRequest.Builder().build(),
            InterstitialLoadListener(
                index,
                activityContext,
                adItem
            )
        )
    }
}

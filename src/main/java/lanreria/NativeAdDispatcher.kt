/*
 * Keeps at most one ready native ad, from AdMob or AppLovin MAX, loaded through a waterfall of ADI
 * entries. loadAd makes four checks, sets loading and calls loadAt from index 0. loadAt picks the
 * network from tabkk and aiibk. It moves to the next index when an entry is unknown or MAX is not
 * initialised. getNativeAd takes the ad out and empties the cache, so the next loadAd fetches
 * again.
 */
package lanreria

import android.content.Context
import android.util.Log
import ads.AdDispatcher
import strings.StringDecoder
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import iraian.NativeAdCallback
import lanreria.NativeAdEntry as NativeAdCache
import lanreria.NativeAdListener as NativeAdRetryListener
import logging.AdLog
import java.util.Date

object NativeAdDispatcher {
    @JvmField val placement = StringDecoder.decode("", "")
    /**
     * The list order is the order in which entries are tried.
     */
    val adList = ArrayList<ADI>()
    /**
     * There is a single slot, so a later assignment replaces the earlier listener. When it is
     * null, nobody is notified.
     */
    var loadedListener: LoadedListener? = null
    /**
     * Has separate slots for an AdMob ad and a MAX view, sharing one expiresAt in ms.
     */
    val nativeAdCache = NativeAdCache()
    /**
     * Set by loadAd. Cleared when the waterfall runs out or a MAX load succeeds.
     */
    var loading = false

    fun loadAd(context: Context) {
        if (AdDispatcher.isAdLimitReached()) return
        if (adList.isEmpty()) return
        if (hasValidCache()) return
        if (loading) return

        loading = true
        loadAt(context, 0)
    }

    fun hasValidCache(): Boolean {
        // Either slot counts. An expiresAt of 0 or earlier than now makes the cache invalid.
        val hasAd = nativeAdCache.nativeAd != null || nativeAdCache.nativeView != null
        return hasAd && (nativeAdCache.expiresAt - Date().time > 0)
    }

    // Hands out the cached ad (AdMob, else MAX) as shown and empties the cache
    fun getNativeAd(): Any? {
        // nativeAd wins when both slots are set. If both are null, nothing is counted, cleared or
        // logged.
        val ad: Any = nativeAdCache.nativeAd ?: nativeAdCache.nativeView ?: return null
        AdDispatcher.incrementInterstitialCount()
        // Clearing both slots and the expiry makes hasValidCache false, so the next loadAd starts
        // a new waterfall.
        nativeAdCache.apply { nativeAd = null; nativeView = null; expiresAt = 0 }
        AdDispatcher.logErrorEvent(placement)
        return ad
    }

    // Tries the configured ads in order, moving on to the next one whenever a load cannot start or fails
    fun loadAt(context: Context, index: Int) {
        // With 2 entries, index 2 ends the waterfall and releases the loading guard.
        if (index > adList.size - 1) {
            loading = false
            return
        }

        val adItem = adList[index]

        when {
            adItem.tabkk == StringDecoder.decode("", "") &&
                    adItem.aiibk == StringDecoder.decode("", "") -> AdmobNativeLoad(index, context, adItem)

            adItem.tabkk == StringDecoder.decode("", "") &&
                    adItem.aiibk == StringDecoder.decode("", "") -> {
                // Unlike the interstitial path, this MAX path accepts any Context, not only an
                // Activity.
                if (!AppLovinSdk.getInstance(context).isInitialized) {
                    AdLog.d(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", ""))
                    loadAt(context, index + 1)
                } else {
                    AppLovinNativeLoad(index, context, adItem)
                }
            }

            else -> {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                loadAt(context, index + 1)
            }
        }
    }

    private fun AppLovinNativeLoad(
        index: Int,
        context: Context,
        adItem: ADI
    ) {
        AdLog.d(StringDecoder.decode("", "") + adItem.iploh)

        // The binder maps the layout's title, body, icon, media and button views. The loader fills
        // this view when the ad loads.
        val builder = MaxNativeAdView(
            MaxNativeAdViewBinder.Builder(com.ar.canvas.painting.draw.R.layout.category_max_native_ad)
                .setTitleTextViewId(com.ar.canvas.painting.draw.R.id.title)
                .setBodyTextViewId(com.ar.canvas.painting.draw.R.id.content)
                .setIconImageViewId(com.ar.canvas.painting.draw.R.id.icon)
                .setMediaContentViewGroupId(com.ar.canvas.painting.draw.R.id.media)
                .setCallToActionButtonId(com.ar.canvas.painting.draw.R.id.btn).build(),
            context
        )

        // The loader reports through MaxNativeAdLoadListener, which either fills the cache or
        // retries at index + 1.
        val loder = MaxNativeAdLoader(adItem.iploh, context)
        loder.setRevenueListener(ObjectAdRevenueListener(adItem))
        loder.setNativeAdListener(MaxNativeAdLoadListener(index, context, adItem))
        loder.loadAd(builder)
    }

    private fun AdmobNativeLoad(
        index: Int,
        context: Context,
        adItem: ADI
    ) {
        AdLog.d(StringDecoder.decode("", "") + adItem.iploh)

        val loader =
            AdLoader.Builder(context, adItem.iploh).forNativeAd(NativeAdCallback(adItem))
                .withAdListener(NativeAdRetryListener(index, context, adItem))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                        .build()
                ).build()

        loader.loadAd(AdRequest.Builder().build())
    }
}

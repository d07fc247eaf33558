/*
 * Keeps at most one preloaded native ad in a shared cache and fills it by walking the ads list
 * from its first entry. loadAd checks the ad limit, an empty list, a still-valid cache and an
 * in-flight load before it sets isLoading and starts at index 0. loadAdAt then either starts a
 * load for the current entry or moves on to the next index. getNativeAd takes whatever the cache
 * holds and clears it, so each cached ad is handed out once.
 */
package lanreria

import android.content.Context
import android.util.Log
import ads.AdDispatcher as AdLimiter
import ads.NativeAdListener as FlowNativeAdListener
import strings.StringDecoder
import app.playback.AnalyticsAdapter
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import lanreria.LoadedListener as NativeAdLoadedListener
import lanreria.NativeAdEntry as CachedNativeAd
import logging.AdLog
import java.util.ArrayList
import java.util.Date

object NativeAdManager {

    @JvmField val placement = StringDecoder.decode("", "")
    /**
     * Shared slot read by isCacheValid and emptied by getNativeAd; it counts as holding an ad if
     * either of its two ad fields is set.
     */
    @JvmField val cachedAd = CachedNativeAd()
    val ads = ArrayList<ADI>()
    @JvmField var adListener: NativeAdLoadedListener? = null
    /**
     * Guards against overlapping loads; loadAd sets it, and loadAdAt clears it only after running
     * past the last entry.
     */
    @JvmField var isLoading = false

    fun isCacheValid(): Boolean {
        // Valid only while an ad is held and expiresAt, compared in milliseconds against
        // Date().time, still lies in the future.
        return (cachedAd.nativeAd != null || cachedAd.nativeView != null) && cachedAd.expiresAt - Date().time > 0
    }

    fun loadAd(context: Context) {

        if (AdLimiter.isAdLimitReached()) return

        if (ads.isEmpty()) {
            return
        }

        if (isCacheValid()) return

        if (isLoading) return
        // Set before the first attempt, so later calls return early until loadAdAt releases it.
        isLoading = true

        loadAdAt(context, 0)
    }


    // Tries the configured ads in order, moving on to the next one when one cannot be loaded
    fun loadAdAt(context: Context, index: Int) {

        // Past the end of the list, so the flag is released; with three entries, index 3 ends the
        // walk.
        if (index > ads.size - 1) {
            isLoading = false
            return
        }

        val network = ads[index]

        // Entries that match neither network and placement pair fall to the last branch and are
        // skipped.
        if (network.network == StringDecoder.decode("", "") && network.placement == StringDecoder.decode("", "")) {
            AdLog.log(StringDecoder.decode("", "") + network.adUnitId)

            // The entry goes to AnalyticsAdapter, and its index goes to BannerAdListener along
            // with the context.
            val builder = AdLoader.Builder(context, network.adUnitId)
                .forNativeAd(AnalyticsAdapter(network))
                .withAdListener(BannerAdListener(index, context, network))
                .withNativeAdOptions(
                    NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT).build()
                )
                .build()

            builder.loadAd(AdRequest.Builder().build())
        } else if (network.network == StringDecoder.decode("", "") && network.placement == StringDecoder.decode("", "")) {

            val mInitAppLovin = AppLovinSdk.getInstance(context).isInitialized

            // If the AppLovin SDK is not yet initialized, this entry is skipped and the walk moves
            // to index + 1 at once.
            if (!mInitAppLovin) {

                AdLog.log(StringDecoder.decode("", "") + network.adUnitId + StringDecoder.decode("", ""))
                loadAdAt(context, index + 1)

            } else {

                AdLog.log(StringDecoder.decode("", "") + network.adUnitId)

                val nativeAdLoader = MaxNativeAdLoader(network.adUnitId, context)

                nativeAdLoader.setRevenueListener(AlbumRevenueListener(network))

                nativeAdLoader.setNativeAdListener(FlowNativeAdListener(index, context, network))

                // Maps the title, body, icon, media and call-to-action views to ids in the
                // category_max_native_ad layout; the loader fills the MaxNativeAdView built from
                // this binder.
                val binder = MaxNativeAdViewBinder.Builder(R.layout.category_max_native_ad)
                    .setTitleTextViewId(R.id.title)
                    .setBodyTextViewId(R.id.content)
                    .setIconImageViewId(R.id.icon)
                    .setMediaContentViewGroupId(R.id.media)
                    .setCallToActionButtonId(R.id.btn)
                    .build()
                val maxNativeAdView = MaxNativeAdView(binder, context)

                nativeAdLoader.loadAd(maxNativeAdView)
            }

        } else {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            loadAdAt(context, index + 1)
        }
    }


    fun setListener(onNativeAdLoadedListener: NativeAdLoadedListener?) {
        adListener = onNativeAdLoadedListener
    }

    // Hands out the cached ad (AdMob, else MAX) as shown and empties the cache
    fun getNativeAd(): Any? {
        // Prefers nativeAd over nativeView, and returns null with no side effects when both are
        // empty.
        val ad: Any = cachedAd.nativeAd ?: cachedAd.nativeView ?: return null
        AdLimiter.incrementInterstitialCount()
        // Clearing all three fields makes isCacheValid false, so the next loadAd can fetch a new
        // ad.
        cachedAd.apply { nativeAd = null; nativeView = null; expiresAt = 0 }
        AdLimiter.logErrorEvent(placement)
        return ad
    }
}

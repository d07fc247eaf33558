package lanreria

import android.content.Context
import android.util.Log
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
import logging.AdLog
import java.util.ArrayList
import java.util.Date

object NativeAdManager {

    private val logTag = StringDecoder.decode("", "")
    private val state = CachedNativeAd()
    private val ads = ArrayList<ADI>()
    private var listener: NativeAdLoadedListener? = null
    private var loading = false

    fun isCacheValid(): Boolean {
        return (state.nativeAd != null || state.maxNativeAd != null) && state.expiresAt - Date().time > 0
    }

    fun preloadAds(context: Context) {

        if (AdLimiter.isAdLimitReached()) return

        if (ads.isEmpty()) {
            return
        }

        if (isCacheValid()) return

        if (loading) return
        loading = true

        loadAdAt(context, 0)
    }


    // Tries the configured ads in order, moving on to the next one when one cannot be loaded
    fun loadAdAt(context: Context, index: Int) {

        if (index > ads.size - 1) {
            loading = false
            return
        }

        val network = ads[index]

        if (network.network == StringDecoder.decode("", "") && network.placement == StringDecoder.decode("", "")) {
            AdLog.log(StringDecoder.decode("", "") + network.adUnitId)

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

            if (!mInitAppLovin) {

                AdLog.log(StringDecoder.decode("", "") + network.adUnitId + StringDecoder.decode("", ""))
                loadAdAt(context, index + 1)

            } else {

                AdLog.log(StringDecoder.decode("", "") + network.adUnitId)

                val nativeAdLoader = MaxNativeAdLoader(network.adUnitId, context)

                nativeAdLoader.setRevenueListener(AlbumRevenueListener(network))

                nativeAdLoader.setNativeAdListener(MaxNativeAdListener(index, context, network))

                val binder = MaxNativeAdViewBinder.Builder(R.layout.category_max_native_ad)
                    .setTitleTextViewId(com.applovin.mediation.R.id.title)
                    .setBodyTextViewId(R.id.content)
                    .setIconImageViewId(com.applovin.mediation.R.id.icon)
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
        listener = onNativeAdLoadedListener
    }
}

/*
 * Loads one native ad into a shared cache by trying the configured ad units in list order. preload
 * gates the chain and sets isLoading. loadAdAt picks AdMob or AppLovin MAX loading from each
 * unit's network and placement type, and steps to the next index for units it can't use. The
 * listeners it creates receive the index, context and unit. isLoading is cleared here only when
 * the index runs past the end of the list.
 */
package lanreria

import android.content.Context
import android.util.Log
import ads.AdDispatcher as AdManager
import strings.StringDecoder
import app.playback.AdLoadListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import revenue.RevenueListener
import lanreria.NativeAdEntry as NativeCache
import logging.AdLog
import java.util.Date

internal object NativeAdLoader {
    @JvmField val placement = StringDecoder.decode("", "")
    /**
     * Shared result slot whose ad, view and expiry are read by isCacheValid.
     */
    @JvmField val cachedAd = NativeCache()
    val adList = ArrayList<ADI>()
    /**
     * Guards against starting a second load chain while one is running.
     */
    @JvmField var isLoading = false

    /**
     * Valid only when an ad or a view is present and expiresAt is still ahead of now; an expiresAt
     * of 0 always fails.
     */
    fun isCacheValid(): Boolean {
        return (cachedAd.nativeAd != null || cachedAd.nativeView != null) &&
                cachedAd.expiresAt - Date().time > 0
    }

    fun preload(context: Context) {
        StringDecoder.decode("", "")
        // Nothing starts when the ad limit is reached, no units are configured, a valid ad is
        // already cached or a load is in flight.
        if (AdManager.isAdLimitReached() || adList.isEmpty() || isCacheValid() || isLoading) return
        isLoading = true
        loadAdAt(context, 0)
    }

    // Walks the configured ad units in order, skipping units that can't be used here
    fun loadAdAt(context: Context, index: Int) {
        val adItems = adList
        // With two units, index 2 > 1 ends the chain and frees isLoading for the next preload.
        if (index > adItems.size - 1) {
            isLoading = false
            return
        }

        val adItem = adItems[index]
        when {
            adItem.networkType == StringDecoder.decode("", "") &&
                    adItem.placementType == StringDecoder.decode("", "") -> {
                AdLog.log(StringDecoder.decode("", "") + adItem.adUnitId)
                AdLoader.Builder(context, adItem.adUnitId)
                    .forNativeAd(AdLoadListener(adItem))
                    .withAdListener(RetryAdListener(index, context, adItem))
                    .withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_BOTTOM_RIGHT)
                            .build()
                    )
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }

            adItem.networkType == StringDecoder.decode("", "") &&
                    adItem.placementType == StringDecoder.decode("", "") -> {
                // A MAX unit is skipped rather than loaded while the AppLovin SDK is not
                // initialized.
                if (!AppLovinSdk.getInstance(context).isInitialized) {
                    AdLog.log(
                        StringDecoder.decode("", "") +
                                adItem.adUnitId + StringDecoder.decode("", "")
                    )
                    loadAdAt(context, index + 1)
                    return
                }
                AdLog.log(StringDecoder.decode("", "") + adItem.adUnitId)
                val nativeAdLoader = MaxNativeAdLoader(adItem.adUnitId, context).apply {
                    setRevenueListener(RevenueListener(adItem))
                    setNativeAdListener(PopupNativeAdListener(index, context, adItem))
                }
                // The view binds the MAX ad's title, body, icon, media and button to the ids in
                // the incentive layout.
                val nativeAdView = MaxNativeAdView(
                    MaxNativeAdViewBinder.Builder(R.layout.incentive_max_native_ad)
                        .setTitleTextViewId(R.id.title)
                        .setBodyTextViewId(R.id.content)
                        .setIconImageViewId(R.id.icon)
                        .setMediaContentViewGroupId(R.id.media)
                        .setCallToActionButtonId(R.id.btn)
                        .build(),
                    context
                )
                nativeAdLoader.loadAd(nativeAdView)
            }

            else -> {
                // Units matching neither branch are logged and skipped.
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                loadAdAt(context, index + 1)
            }
        }
    }
}

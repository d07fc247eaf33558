/*
 * Runs once a Boolean arrives for showing an interstitial. False closes straight away through the
 * activity's AdDismissListener. True shows whichever ad InterstitialAdPreloader holds.
 */
package lanreria

import ads.BaseAdActivity
import strings.StringDecoder
import logging.AdLog

/**
 * 静态广告展示结果回调处理器
 */
class ShowInterstitialLambda(
    private val activity: BaseAdActivity,
    private val adUnitId: String?
) : Function1<Boolean, Unit> {

    override fun invoke(adClicked: Boolean) {
        val listener = activity as? AdDismissListener
        if (!adClicked) {
            listener?.onAdClosed(adUnitId)
            return
        }
        val holder = InterstitialAdPreloader.state
        // A Google ad is chosen over a MAX ad. If neither is held, success is false and no close
        // callback is sent from here.
        val success = when {
            holder.interstitialAd != null -> {
                holder.interstitialAd?.let {
                    it.fullScreenContentCallback = AppOpenAdCallback(activity, adUnitId)
                    it.show(activity)
                }
                true
            }
            holder.maxInterstitialAd != null -> {
                holder.maxInterstitialAd?.let { maxAd ->
                    maxAd.setListener(MaxInterstitialDisplayListener(activity, adUnitId))
                    maxAd.showAd()
                }
                true
            }
            else -> false
        }
        AdLog.info(StringDecoder.decode("", "") + success)
    }
}

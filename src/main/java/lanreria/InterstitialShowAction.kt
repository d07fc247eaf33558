/*
 * Runs once a show attempt has been decided: on failure it only reports the placement closed, and
 * on success it shows the cached interstitial.
 */
package lanreria

import ads.BaseAdActivity
import strings.StringDecoder
import lanreria.InterstitialAdDispatcher as InterstitialLoader
import logging.AdLog

internal class InterstitialShowAction(
    private val activity: BaseAdActivity,
    private val placement: String
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (!success) {
            (activity as? AdDismissListener)?.onAdClosed(placement)
        } else {
            val cache = InterstitialLoader.interstitialCache
            // The Google ad wins when both are cached; the MAX ad is used only when it is null,
            // and adShown is false when neither exists.
            val adShown = cache.interstitialAd?.run {
                fullScreenContentCallback = InterstitialAdCallback(activity, placement)
                show(activity)
                true
            } ?: cache.maxInterstitialAd?.let { maxAd ->
                maxAd.setListener(MaxFullScreenAdListener(activity, placement))
                maxAd.showAd()
                true
            } ?: false
            AdLog.log(StringDecoder.decode("", "") + adShown)
        }
    }
}

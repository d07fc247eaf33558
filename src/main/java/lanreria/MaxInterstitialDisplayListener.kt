/*
 * Reacts to a MAX interstitial shown from a BaseAdActivity. It reports a close or a display
 * failure to the activity, and resets the interstitial preloader once the ad appears.
 */
package lanreria

import strings.StringDecoder
import ads.AdDispatcher as AdLimiter
import ads.BaseAdActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class MaxInterstitialDisplayListener(
    private val activity: BaseAdActivity,
    adUnitId: String?
) : MaxAdListenerBase(adUnitId) {

    override fun onAdClicked(ad: MaxAd) {
        AdLimiter.incrementNativeCount()
    }

    override fun onAdHidden(ad: MaxAd) {
        (activity as? AdDismissListener)?.onAdClosed(adUnitId)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (activity as? AdDismissListener)?.onAdClosed(adUnitId)
    }

    /**
     * The shared state is emptied before preload is called, so the shown ad cannot be handed out
     * again.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        AdLimiter.incrementInterstitialCount()
        InterstitialAdPreloader.state.run {
            interstitialAd = null
            maxInterstitialAd = null
            expiryTime = 0
        }
        InterstitialAdPreloader.preload(activity)
        AdLimiter.logErrorEvent(adUnitId ?: StringDecoder.decode("", ""))
    }
}

/*
 * Handles the display events of an AppLovin MAX interstitial shown over a BaseAdActivity, keyed by
 * the ad unit id the listener was built with. When the ad is hidden or fails to display, control
 * returns to the activity through onAdClosed with that id. Clicks and displays are counted through
 * AdTracker. A display empties InterstitialLoader's cache, restarts its preload and logs an event
 * named from the unit id.
 */
package lanreria

import ads.AdDispatcher as AdTracker
import ads.BaseAdActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import lanreria.InterstitialAdDispatcher as InterstitialLoader
import strings.StringDecoder

class MaxFullScreenAdListener(
    private val activity: BaseAdActivity,
    adUnitId: String
) : MaxAdListenerBase(adUnitId) {

    override fun onAdClicked(ad: MaxAd) {
        AdTracker.incrementNativeCount()
    }

    override fun onAdHidden(ad: MaxAd) {
        (activity as? AdDismissListener)?.onAdClosed(adUnitId)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (activity as? AdDismissListener)?.onAdClosed(adUnitId)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdTracker.incrementInterstitialCount()

        // Setting expiresAt to 0 marks the shown ad as expired, so the preload that follows is not
        // blocked by it.
        InterstitialLoader.interstitialCache.apply {
            interstitialAd = null
            maxInterstitialAd = null
            expiresAt = 0
        }
        InterstitialLoader.preload(activity)
        // Known ad unit ids map to fixed event names; any other id is reported as is
        val action = when (adUnitId) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> adUnitId
        }

        // A null action falls back to a fixed event name.
        AdTracker.logErrorEvent(action ?: StringDecoder.decode("", ""))
    }

}

/*
 * AppLovin MAX counterpart of the full-screen content callback. On display it counts the ad,
 * empties FullScreenAdPreloader's shared state and preloads again. Hiding and display failure both
 * notify an AdDismissListener activity.
 */
package lanreria

import ads.AdDispatcher as AdAnalytics
import ads.BaseAdActivity
import strings.StringDecoder
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

internal class MaxFullScreenListener(activity: BaseAdActivity) : MaxAdListenerBase() {
    private val context: Activity

    init {
        this.context = activity
    }

    override fun onAdDisplayed(ad: MaxAd) {
        AdAnalytics.incrementInterstitialCount()
        val state = FullScreenAdPreloader!!.state
        state.appOpenAd = null
        state.interstitialAd = null
        state.maxInterstitialAd = null
        state.loadTime = 0
        FullScreenAdPreloader!!.preload(context)
        AdAnalytics.logErrorEvent(StringDecoder.decode("", ""))
    }

    override fun onAdClicked(ad: MaxAd) {
        AdAnalytics.incrementNativeCount()
    }

    /**
     * Hidden and failed displays both pass null, so the listener receives no result in either
     * case.
     */
    override fun onAdHidden(ad: MaxAd) {
        (context as? AdDismissListener)?.onAdClosed(null)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (context as? AdDismissListener)?.onAdClosed(null)
    }
}

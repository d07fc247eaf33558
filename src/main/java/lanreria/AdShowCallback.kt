/*
 * Acts on a yes-or-no answer about showing a cached full-screen ad over a LaunchActivity. With
 * true it shows the first filled slot of FullScreenAdPreloader's cache, checked in the order
 * app-open, AdMob interstitial, AppLovin MAX interstitial, and wires a matching callback so that
 * dismissal reaches the activity. With false it calls onAdClosed directly.
 */
package lanreria

import ads.BaseAdActivity
import lanreria.AdDismissListener as AdHostActivity
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import strings.StringDecoder
import logging.AdLog

class AdShowCallback(activity: LaunchActivity) : (Boolean) -> Unit {
    private val activity: BaseAdActivity = activity
    override fun invoke(shouldShow: Boolean) {
        var adShown: Boolean

        if (shouldShow) {
            adShown = false
            val cachz = FullScreenAdPreloader.state
            if (cachz.appOpenAd != null) {
                // The callback is attached before show, so the show and dismissal events of this
                // ad reach it.
                cachz.appOpenAd!!.fullScreenContentCallback = AdMobFullScreenCallback(activity)
                cachz.appOpenAd!!.show(activity)
                adShown = true
            } else if (cachz.interstitialAd != null) {
                cachz.interstitialAd!!.fullScreenContentCallback =
                    FullScreenCallback2(activity)
                cachz.interstitialAd!!.show(activity)
                adShown = true
            } else if (cachz.maxInterstitialAd != null) {
                cachz.maxInterstitialAd!!.setListener(MaxFullScreenListener(activity))
                cachz.maxInterstitialAd!!.showAd()
                adShown = true
            }

            // When all three slots are empty, nothing is shown and the log records false.
            AdLog.log(StringDecoder.decode("", "") + adShown)
        } else {
            (activity as? AdHostActivity)?.onAdClosed(null)
        }
    }
}

/*
 * Reacts to banner ad view events. A load and a click each update AdDispatcher counters, and a
 * load also logs an event. A click also starts a new load on the banner's view. All other events
 * are ignored.
 */
package ads

import ads.AdDispatcher as AdAnalytics
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import strings.StringDecoder

class BannerAdListener(val banner: AdActivity) : MaxAdViewAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        AdAnalytics.incrementInterstitialCount()
        AdAnalytics.logErrorEvent(StringDecoder.decode("", ""))
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) {
        AdAnalytics.incrementNativeCount()
        // Nothing loads when the activity holds no ad view.
        banner.maxAdView?.loadAd()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}

}

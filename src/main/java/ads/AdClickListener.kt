package ads

import ads.AdDispatcher as AdAnalytics
import com.google.android.gms.ads.AdListener
import strings.StringDecoder

class AdClickListener(
    val activity: AdActivity,
    val reload: Boolean
) : AdListener() {
    /**
     * do the following when ad is clicked.
     * - update ad counters
     * - reload ads
     */
    override fun onAdClicked() {
        super.onAdClicked()
        AdAnalytics.incrementNativeCount()
        activity.loadAd(reload)
    }

    /**
     * do the following when ad is shown.
     * - update ad counters
     * - log the event
     */
    override fun onAdImpression() {
        super.onAdImpression()
        AdAnalytics.incrementInterstitialCount()
        AdAnalytics.logErrorEvent(StringDecoder.decode("", ""))
    }
}

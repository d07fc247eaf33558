/*
 * Reacts to a shown full-screen ad's lifecycle for the hosting activity. When the ad appears, it
 * counts it, empties every slot of FullScreenAdPreloader's shared state and starts a new preload.
 * Dismissal and a display failure both notify the activity through AdDismissListener when it
 * implements it, so the caller resumes in either case.
 */
package lanreria

import ads.AdDispatcher as AdAnalytics
import ads.BaseAdActivity
import strings.StringDecoder
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class FullScreenCallback2(activity: BaseAdActivity) : FullScreenContentCallback() {
    private val context: Activity

    init {
        this.context = activity
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        ((context as? AdDismissListener)?.onAdClosed(null))
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdAnalytics.incrementInterstitialCount()
        // The shown ad is not reused, so all three slots and the timestamp are reset before the
        // next preload starts.
        val cache = FullScreenAdPreloader!!.state
        cache.appOpenAd = null
        cache.interstitialAd = null
        cache.maxInterstitialAd = null
        cache.loadTime = 0
        FullScreenAdPreloader!!.preload(context)
        AdAnalytics.logErrorEvent(StringDecoder.decode("", ""))
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        ((context as? AdDismissListener)?.onAdClosed(null))
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // Clicks go to the native counter, not the interstitial one.
        AdAnalytics.incrementNativeCount()
    }
}

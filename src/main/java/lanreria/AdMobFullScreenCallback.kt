/*
 * Reacts to the full-screen events of a Google Mobile Ads ad shown over a BaseAdActivity. Clicks
 * and shows are counted through AdTracker. A dismissal or a failed show hands control back to the
 * activity through onAdClosed with a null unit id, but only when the activity implements the
 * dismiss listener. A successful show clears FullScreenAdPreloader's cache and starts loading the
 * next ad.
 */
package lanreria

import ads.AdDispatcher as AdTracker
import ads.BaseAdActivity
import lanreria.AdDismissListener as AdHostActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import strings.StringDecoder

class AdMobFullScreenCallback(
    private val activity: BaseAdActivity
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        AdTracker.incrementNativeCount()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        (activity as? AdHostActivity)?.onAdClosed(null)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        (activity as? AdHostActivity)?.onAdClosed(null)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdTracker.incrementInterstitialCount()

        // The ad just shown cannot be reused, so all three slots are emptied and loadTime is set
        // to 0, which makes hasValidAd return false and lets preload begin a new chain.
        FullScreenAdPreloader.state.apply {
            appOpenAd = null
            interstitialAd = null
            maxInterstitialAd = null
            loadTime = 0
        }
        FullScreenAdPreloader.preload(activity)
        AdTracker.logErrorEvent(StringDecoder.decode("", ""))
    }

}

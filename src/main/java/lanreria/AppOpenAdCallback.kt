/*
 * Reacts to the full-screen events of an ad shown from a BaseAdActivity for a placement. Dismissal
 * and show failure both hand the placement back to the activity when it implements
 * AdDismissListener. A successful show bumps the interstitial count, clears the
 * InterstitialAdPreloader state, asks for a new preload and logs the placement.
 */
package lanreria

import ads.AdDispatcher as AdManager
import ads.BaseAdActivity
import android.app.Activity
import strings.StringDecoder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class AppOpenAdCallback(
    activity: BaseAdActivity,
    private val placement: String?
) : FullScreenContentCallback() {
    private val activity: Activity = activity

    /**
     * A click counts toward AdManager's native counter, not the interstitial one.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        AdManager.incrementNativeCount()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        (activity as? AdDismissListener)?.onAdClosed(placement)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        (activity as? AdDismissListener)?.onAdClosed(placement)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        AdManager.incrementInterstitialCount()
        // The state is emptied before preload is called, so the spent ad is not left cached.
        InterstitialAdPreloader.state.apply {
            interstitialAd = null
            maxInterstitialAd = null
            expiryTime = 0L
        }
        InterstitialAdPreloader.preload(activity)
        AdManager.logErrorEvent(placement ?: StringDecoder.decode("", ""))
    }
}

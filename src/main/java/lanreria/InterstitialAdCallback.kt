/*
 * Handles the full-screen events of an interstitial shown from a BaseAdActivity for a placement.
 * Dismissal and show failure return the placement to the activity when it implements
 * AdDismissListener. A successful show bumps the interstitial count, clears
 * InterstitialLoader.interstitialCache so the spent ad is dropped, asks for a new preload and logs
 * an event name derived from the placement.
 */
package lanreria

import ads.AdDispatcher as AdManager
import ads.BaseAdActivity
import lanreria.InterstitialAdDispatcher as InterstitialLoader
import android.app.Activity
import strings.StringDecoder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class InterstitialAdCallback(
    activity: BaseAdActivity,
    private val placement: String?
) : FullScreenContentCallback() {
    private val activity: Activity = activity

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
        InterstitialLoader.interstitialCache.apply {
            interstitialAd = null
            maxInterstitialAd = null
            expiresAt = 0L
        }
        InterstitialLoader.preload(activity)
        // Three known placements map to their own event names; any other placement passes through
        // unchanged, and a null one falls back at the log call.
        val eventName = when (placement) {
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            StringDecoder.decode("", "") -> StringDecoder.decode("", "")
            else -> placement
        }
        AdManager.logErrorEvent(eventName ?: StringDecoder.decode("", ""))
    }
}

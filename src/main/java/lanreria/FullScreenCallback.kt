/*
 * Reacts to the events of a full-screen ad shown in a BaseAdActivity. On dismissal, and on failure
 * to show, the activity gets the ad unit id if it implements AdDismissListener. Once an ad shows,
 * the shared rewarded holder is emptied, a new rewarded ad is preloaded and an event is logged.
 */
package lanreria

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import ads.AdDispatcher
import ads.BaseAdActivity
import strings.StringDecoder

class FullScreenCallback(
    activity: BaseAdActivity,
    private val adUnitId: String?
) : FullScreenContentCallback() {
    private val activity = activity as Activity

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        (activity as? AdDismissListener)?.onAdClosed(adUnitId)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        (activity as? AdDismissListener)?.onAdClosed(adUnitId)
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Emptying the holder before preload keeps the ad just shown from being offered again.
        with(RewardedAdLoader.holder) {
            ad = null
            loadTime = 0
        }
        RewardedAdLoader.preload(activity)
        // Ids with the decoded prefix all log under one fixed code, other ids log as they are, and
        // a null id falls back to a default.
        val adCode = if (adUnitId != null && adUnitId.startsWith(StringDecoder.decode("", ""))) {
            StringDecoder.decode("", "")
        } else {
            adUnitId
        }
        AdDispatcher.logErrorEvent(adCode ?: StringDecoder.decode("", ""))
    }
}

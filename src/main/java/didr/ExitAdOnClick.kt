/*
 * Click handler for the exit prompt that closes the dialog. When the host is a BaseAdActivity, it
 * also logs an event. It then either shows an interstitial that is ready or starts loading one and
 * finishes the activity.
 */
package didr

import ads.AdDispatcher as AdManager
import lanreria.InterstitialAdPreloader as InterstitialAdQueue
import lanreria.ShowInterstitialLambda as InterstitialShowAction
import ads.BaseAdActivity
import android.view.View
import strings.StringDecoder

class ExitAdOnClick(private val fragment: CopyExitPromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
        (fragment.activity as? BaseAdActivity)?.let { activity ->
            AdManager.logEvent(
                StringDecoder.decode("", "")
            )
            if (InterstitialAdQueue.hasValidAd()) {
                BaseAdActivity.runAdAction(
                    activity,
                    InterstitialShowAction(
                        activity,
                        StringDecoder.decode("", "")
                    )
                )
            } else {
                // With no ad ready, the exit is not delayed: loading starts for later and the
                // activity closes at once.
                InterstitialAdQueue.preload(activity)
                activity.finish()
            }
        }
    }
}

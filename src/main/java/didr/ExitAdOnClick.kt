package didr

import admanager.AdManager
import admanager.InterstitialAdQueue
import admanager.InterstitialShowAction
import ads.BaseAdActivity
import android.view.View
import strings.StringDecoder

class ExitAdOnClick(private val fragment: CopyExitPromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
        (fragment.activity as? BaseAdActivity)?.let { activity ->
            AdManager.logEventFromInstance(
                AdManager,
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
                InterstitialAdQueue.requestAd(activity)
                activity.finish()
            }
        }
    }
}

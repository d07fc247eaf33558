/*
 * Runs after a rewarded show has been decided: failure reports the placement closed, while success
 * shows holder.ad with full-screen and reward listeners and logs whether an ad was there to show.
 */
package lanreria

import ads.BaseAdActivity
import strings.StringDecoder
import com.applovin.impl.RewardEarnedListener
import logging.AdLog

internal class RewardedShowAction(
    private val activity: BaseAdActivity,
    private val placement: String
) : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (!success) {
            (activity as? AdDismissListener)?.onAdClosed(placement)
        } else {
            val adShown = RewardedAdLoader.holder.ad?.run {
                fullScreenContentCallback = FullScreenCallback(activity, placement)
                show(activity, RewardEarnedListener(activity, placement))
                true
            } ?: false
            AdLog.log(StringDecoder.decode("", "") + adShown)
        }
    }
}

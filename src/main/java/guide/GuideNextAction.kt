package guide

import billing.Premium
import strings.StringDecoder
import android.os.Bundle
import android.view.View
import helpers.AdHelper
import helpers.AnalyticsTracker
import ads.CodecSelector
import com.d.r.a.ardrawing.activity.guide.GuideActivity
import com.tencent.mmkv.MMKV
import analytics.AnalyticsConfig
import ads.AdCallback
import ads.AdGate
import ads.AdLimiter

class GuideNextAction(private val activity: GuideActivity) : Function1<View, Unit> {
    /**
     * Moves to the next guide page, or finishes the guide on the last one.
     * @param view The view that was clicked.
     */
    override fun invoke(view: View) {
        with(activity) {
            val currentItem = binding.viewPager.currentItem
            if (currentItem == images.size - 1) {
                MMKV.defaultMMKV().encode(GuideActivity.GUIDE_SHOWN_KEY, false)
                val eventName = StringDecoder.decode("", "")
                CodecSelector.appendAndLog("", "", StringBuilder(), eventName)
                AnalyticsTracker.get(AnalyticsConfig.instance, eventName).logEvent(Bundle(), eventName)
                if (Premium.isPremium()) {
                    openMain()
                } else {
                    AdLimiter.logEventFromInstance(GuideActivity.AD_EVENT_NAME)
                    if (AdGate.isAdEnabled) {
                        AdHelper.showAd(activity, AdCallback(activity, GuideActivity.AD_EVENT_NAME))
                    } else {
                        AdGate.prepare(activity)
                        openMain()
                    }
                }
            } else {
                binding.viewPager.currentItem = currentItem + 1
            }
        }
    }
}

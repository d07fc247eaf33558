/*
 * Click handler for the guide's next button. On any page but the last, it moves the ViewPager
 * forward one page. On the last page it stores false under GUIDE_SHOWN_KEY, logs an analytics
 * event and leaves for the main screen. Before leaving, it shows an interstitial ad to users who
 * are not premium when one is ready.
 */
package guide

import billing.Premium
import strings.StringDecoder
import android.os.Bundle
import android.view.View
import ads.BaseAdActivity.Companion.runAdAction as showAd
import ads.AnalyticsHelper as AnalyticsTracker
import ads.CodecSelector
import com.d.r.a.ardrawing.activity.guide.GuideActivity
import com.tencent.mmkv.MMKV
import app.referrer.AnalyticsConfig
import lanreria.ShowInterstitialLambda as AdCallback
import lanreria.InterstitialAdPreloader as AdGate
import ads.AdDispatcher as AdLimiter

class GuideNextAction(private val activity: GuideActivity) : Function1<View, Unit> {
    /**
     * Moves to the next guide page, or finishes the guide on the last one.
     * @param view The view that was clicked.
     */
    override fun invoke(view: View) {
        with(activity) {
            val currentItem = binding.viewPager.currentItem
            // The last index is images.size - 1, so with three images a click on page 2 finishes
            // the guide, while pages 0 and 1 advance.
            if (currentItem == images.size - 1) {
                MMKV.defaultMMKV().encode(GuideActivity.GUIDE_SHOWN_KEY, false)
                val eventName = StringDecoder.decode("", "")
                CodecSelector.appendAndLog("", "", StringBuilder(), eventName)
                AnalyticsTracker.initAnalytics(AnalyticsConfig, eventName).logEvent(Bundle(), eventName)
                if (Premium.isPremium()) {
                    openMain()
                } else {
                    AdLimiter.logEvent(GuideActivity.AD_EVENT_NAME)
                    // When no ad is ready, one is preloaded for later use and the main screen
                    // opens at once.
                    if (AdGate.hasValidAd()) {
                        showAd(activity, AdCallback(activity, GuideActivity.AD_EVENT_NAME))
                    } else {
                        AdGate.preload(activity)
                        openMain()
                    }
                }
            } else {
                binding.viewPager.currentItem = currentItem + 1
            }
        }
    }
}

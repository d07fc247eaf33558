package com.applovin.impl

import ads.BaseAdActivity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import interstitial.ResultListener

/** The rewarded ad was watched: the screen unlocks what the placement names. */
class RewardEarnedListener(private val activity: BaseAdActivity, private val placement: String) :
    OnUserEarnedRewardListener {
    /**
     * An activity that doesn't implement ResultListener gets nothing, and the reward goes unused.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (activity as? ResultListener)?.onItemViewed(placement)
    }
}

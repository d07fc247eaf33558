/*
 * Holds one rewarded ad and a time value, which FullScreenCallback resets after showing.
 */
package lanreria

import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedAdHolder {
    var ad: RewardedAd? = null
    var loadTime: Long = 0L
}

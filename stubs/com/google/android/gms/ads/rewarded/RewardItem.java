// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK): the reward of a rewarded ad (type only).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}

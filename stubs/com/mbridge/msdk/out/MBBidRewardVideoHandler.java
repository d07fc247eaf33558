// Stand-in for com.mbridge.msdk.out.MBBidRewardVideoHandler (Mintegral SDK): a bidding rewarded video; keeps its mute setting, showFromBid shows nothing.
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler {
    private int mute;

    public void playVideoMute(int mute) {
        this.mute = mute;
    }

    public void showFromBid() {
    }
}

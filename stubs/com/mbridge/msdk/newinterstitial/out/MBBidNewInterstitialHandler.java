// Stand-in for com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler (Mintegral SDK): a bidding interstitial; keeps its mute setting, showFromBid shows nothing.
package com.mbridge.msdk.newinterstitial.out;

public class MBBidNewInterstitialHandler {
    private int mute;

    public void playVideoMute(int mute) {
        this.mute = mute;
    }

    public void showFromBid() {
    }
}

package sdkwrappers;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;

/**
 * Holds the Mintegral bidding interstitial handler of an interstitial.
 */
public final class BidInterstitialAd {
    /**
     * null until a handler is stored here.
     */
    public MBBidNewInterstitialHandler interstitialHandler;
}

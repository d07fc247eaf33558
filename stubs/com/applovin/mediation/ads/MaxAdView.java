// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX SDK): a plain banner view; loadAd completes on the main looper (loaded, revenue) or fails (see AppLovinSdk.failLoads).
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Nothing is fetched over the network or drawn in the view, unlike the SDK, which loads and
 * renders a banner. The extra parameters and the auto-refresh flag are kept but never read.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean autoRefresh = true;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinSdk.failLoads) {
                if (listener != null) {
                    listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
                }
                return;
            }
            MaxAd ad = new MaxAd();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    /**
     * This does nothing, whereas the SDK's destroy releases the banner's resources.
     */
    public void destroy() {
    }
}

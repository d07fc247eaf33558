// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX SDK): loadAd completes on the main looper (or fails, see AppLovinSdk.failLoads); showAd calls displayed, revenue, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

/**
 * No full-screen ad appears. The SDK calls onAdHidden only once the user closes the ad, but here
 * showAd fires it right after onAdDisplayed and the revenue callback.
 */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;

    /**
     * The activity is dropped, whereas the SDK uses it to present the ad.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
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
            ad = new MaxAd();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd shown = ad != null ? ad : new MaxAd();
            if (listener != null) {
                listener.onAdDisplayed(shown);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(shown);
            }
            if (listener != null) {
                listener.onAdHidden(shown);
            }
        });
    }
}

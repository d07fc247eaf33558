/*
 * Creates an AppLovin MAX banner on the container's first layout pass and keeps it on the
 * activity. Once bannerRequested is set it builds the view, sets an extra parameter, turns auto
 * refresh off and attaches a BannerAdListener and an AdRevenueHandler. It then gives the view full
 * width and a fixed height from resources, adds it to the container and loads it. Later layout
 * callbacks see the flag and do nothing.
 */
package ads;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import reporting.ErrorReporter;

import and.AdRevenueHandler;

import strings.StringDecoder;

import com.applovin.mediation.ads.MaxAdView;
import com.ar.canvas.painting.draw.R;

import kotlin.jvm.internal.Intrinsics;

public final class MaxBannerLoader implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdActivity activity;

    public final ViewGroup container;

    public final String adUnitId;

    public MaxBannerLoader(AdActivity activity, ViewGroup container, String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onGlobalLayout() {
        AdActivity activity = this.activity;
        ViewGroup viewGroup = this.container;
        String adUnitId = this.adUnitId;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode("", ""));
        // A null field throws here, before the flag is set.
        Intrinsics.checkNotNullParameter(adUnitId, StringDecoder.decode("", ""));
        // The banner is created only on the first layout pass
        if (!activity.bannerRequested) {
            activity.bannerRequested = true;
            MaxAdView maxAdView = new MaxAdView(adUnitId, activity);
            maxAdView.setExtraParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // With auto refresh stopped, this view does not reload on its own timer.
            maxAdView.stopAutoRefresh();
            maxAdView.setListener(new BannerAdListener(activity));
            maxAdView.setRevenueListener(new AdRevenueHandler(adUnitId));
            // -1 is MATCH_PARENT, so the banner spans the container; banner_height gives the
            // height in pixels.
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, maxAdView.getResources().getDimensionPixelSize(R.dimen.banner_height)));
            viewGroup.addView(maxAdView);
            // A failure in loadAd is only reported, so the layout callback does not crash.
            try {
                maxAdView.loadAd();
            } catch (Throwable th) {
                ErrorReporter.report(th);
            }
            // The view is stored even when loadAd threw, because it was already added to the
            // container.
            activity.maxAdView = maxAdView;
        }
    }
}

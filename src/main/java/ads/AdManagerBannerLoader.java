/*
 * Sets up an Ad Manager adaptive banner once its container has been laid out, so the banner can be
 * sized to the container's measured width. On the first global layout callback it sets the
 * activity's bannerRequested flag, logs the placement, and configures the ad unit, a single size,
 * an AdClickListener and a revenue-reporting paid-event listener, then asks the activity to load.
 * Later layout callbacks find the flag set and do nothing.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import strings.StringDecoder;

import galnotro.AdRevenueReporter;

import kotlin.jvm.internal.Intrinsics;

public final class AdManagerBannerLoader implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdActivity activity;

    public final AdManagerAdView adView;

    public final ViewGroup container;

    public final String adUnitId;

    /**
     * Passed both to the AdClickListener and to activity.loadAd, so both see the same refresh
     * choice.
     */
    public final boolean autoRefresh;

    public AdManagerBannerLoader(AdActivity activity, AdManagerAdView adView, ViewGroup container, String adUnitId, boolean autoRefresh) {
        this.activity = activity;
        this.adView = adView;
        this.container = container;
        this.adUnitId = adUnitId;
        this.autoRefresh = autoRefresh;
    }

    @Override
    public final void onGlobalLayout() {
        AdActivity activity = this.activity;
        AdManagerAdView adView = this.adView;
        View view = this.container;
        String adUnitId = this.adUnitId;
        boolean autoRefresh = this.autoRefresh;
        // A null field throws here, before the flag is set, so a later layout pass can still try
        // again.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(adView, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(adUnitId, StringDecoder.decode("", ""));
        // The banner is set up only on the first layout pass
        if (!activity.bannerRequested) {
            activity.bannerRequested = true;
            AdDispatcher.INSTANCE.logEvent(AdActivity.placement, true);
            adView.setAdUnitId(adUnitId);
            AdSize[] adSizeArr = new AdSize[1];
            // The width is in pixels; it is 0 when the container has not been measured yet, and
            // the screen width is used instead.
            float width = (float) view.getWidth();
            if (width == 0.0f) {
                width = (float) activity.screenSize().x;
            }
            // Pixels are turned into dp by dividing by density and truncating, e.g. 1080 px at
            // density 2.75 gives 392.7, passed as 392.
            AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / activity.getResources().getDisplayMetrics().density));
            Intrinsics.checkNotNullExpressionValue(currentOrientationAnchoredAdaptiveBannerAdSize, StringDecoder.decode("", ""));
            adSizeArr[0] = currentOrientationAnchoredAdaptiveBannerAdSize;
            // Only one size is offered, so the banner always uses the computed adaptive size.
            adView.setAdSizes(adSizeArr);
            adView.setAdListener(new AdClickListener(activity, autoRefresh));
            // The adapter is known only once an ad has loaded, so it is read when the ad is paid for.
            adView.setOnPaidEventListener(adValue -> {
            ResponseInfo responseInfo = adView.getResponseInfo();
            String adapterClassName;
            if (responseInfo == null) {
                adapterClassName = "";
            } else {
                adapterClassName = responseInfo.getMediationAdapterClassName();
                if (adapterClassName == null) {
                    adapterClassName = "";
                }
            }
            // Each paid event creates a new reporter carrying the adapter name, the ad unit id and
            // the placement.
            new AdRevenueReporter(adapterClassName, StringDecoder.decode("", ""), adUnitId, AdActivity.placement, StringDecoder.decode("", "")).onPaidEvent(adValue);
            });
            // The load is requested after every listener is attached, so the first response
            // reaches them.
            activity.loadAd(autoRefresh);
        }
    }
}

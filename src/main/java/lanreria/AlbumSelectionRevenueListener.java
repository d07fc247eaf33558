/*
 * Serves either a folder-selection confirm or an ad revenue callback through one untyped target,
 * cast to AlbumActivity or ADI respectively. An instance built for one works only for that
 * callback; the other cast fails with ClassCastException.
 */
package lanreria;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.d.r.a.ardrawing.ad.ADI;

import strings.StringDecoder;
import galnotro.AdRevenueReporter;
import nullness.ParameterChecks;
import io.github.tellerel.AlbumActivity;
import io.github.tellerel.MediaLoader.ConfirmCallback;

import java.util.List;

public final class AlbumSelectionRevenueListener implements MaxAdRevenueListener, ConfirmCallback {
    public final Object target;

    public AlbumSelectionRevenueListener(Object obj) {
        this.target = obj;
    }

    @Override // io.github.tellerel.AlbumSelector.ConfirmCallback
    public final void onItemsSelected(List list) {
        AlbumActivity activity = (AlbumActivity) this.target;
        int requestCode = AlbumActivity.requestCode;
        // The true flag here is the only difference from AlbumRevenueListener's selection handler.
        activity.updateFolders(list, true);
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        ADI adInfo = (ADI) this.target;
        ParameterChecks.checkParameter(adInfo, StringDecoder.decode("", ""));
        ParameterChecks.checkParameter(maxAd, StringDecoder.decode("", ""));
        // Null-checks both inputs, then reports the ad through a reporter built from the ad info's
        // getIploh value and InterstitialAdDispatcher's placement.
        new AdRevenueReporter("", StringDecoder.decode("", ""), adInfo.getIploh(), InterstitialAdDispatcher.placement, StringDecoder.decode("", "")).report(maxAd);
    }
}

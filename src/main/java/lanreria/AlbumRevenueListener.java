/*
 * Serves three unrelated callbacks through one untyped target. Each callback casts target to the
 * type it needs: AlbumActivity for item selection, AlbumStateHolder for state restore, ADI for ad
 * revenue. So any instance can use only the callback that matches what it was built with, and the
 * others fail with ClassCastException.
 */
package lanreria;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.d.r.a.ardrawing.ad.ADI;

import strings.StringDecoder;
import galnotro.AdRevenueReporter;
import nullness.ParameterChecks;
import io.github.tellerel.AlbumActivity;
import io.github.tellerel.MediaLoader.ConfirmCallback;
import savedstate.AlbumSelectionCallback;
import albumstate.AlbumStateHolder;

import java.util.List;

public final class AlbumRevenueListener implements MaxAdRevenueListener, AlbumSelectionCallback, ConfirmCallback {
    public final Object target;

    public AlbumRevenueListener(Object obj) {
        this.target = obj;
    }

    @Override // io.github.tellerel.AlbumSelector.ConfirmCallback
    public final void onItemsSelected(List list) {
        AlbumActivity activity = (AlbumActivity) this.target;
        int requestCode = AlbumActivity.requestCode;
        // Hands the selected list to the activity with false; AlbumSelectionRevenueListener makes
        // the same call with true.
        activity.updateFolders(list, false);
    }

    /**
     * Forwards the saved Bundle to the holder's delegate unchanged.
     */
    @Override // savedstate.AlbumSelectionCallback
    public final void onRestoreState(Bundle bundle) {
        ((AlbumStateHolder) this.target).delegate.restoreState(bundle);
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        ADI adInfo = (ADI) this.target;
        ParameterChecks.checkParameter(adInfo, StringDecoder.decode("", ""));
        ParameterChecks.checkParameter(maxAd, StringDecoder.decode("", ""));
        // Same reporting path as the other revenue listeners, but with NativeAdManager's
        // placement.
        new AdRevenueReporter("", StringDecoder.decode("", ""), adInfo.getIploh(), NativeAdManager.placement, StringDecoder.decode("", "")).report(maxAd);
    }
}

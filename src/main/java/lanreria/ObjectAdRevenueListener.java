/*
 * Reports a paid ad impression for the ADI held in target: it checks that target and the MaxAd are
 * non-null, then hands the ad to an AdRevenueReporter built from getIploh and NativeAdDispatcher's
 * placement.
 */
package lanreria;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.d.r.a.ardrawing.ad.ADI;

import strings.StringDecoder;
import galnotro.AdRevenueReporter;
import nullness.ParameterChecks;
import io.github.tellerel.FolderAdapter.FolderPicker;

public final class ObjectAdRevenueListener implements MaxAdRevenueListener, FolderPicker {
    public final Object target;

    public ObjectAdRevenueListener(Object obj) {
        this.target = obj;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // The cast fails with ClassCastException if this instance was built with something other
        // than an ADI.
        ADI adInfo = (ADI) this.target;
        ParameterChecks.checkParameter(adInfo, StringDecoder.decode("", ""));
        ParameterChecks.checkParameter(maxAd, StringDecoder.decode("", ""));
        new AdRevenueReporter("", StringDecoder.decode("", ""), adInfo.getIploh(), NativeAdDispatcher.placement, StringDecoder.decode("", "")).report(maxAd);
    }
}

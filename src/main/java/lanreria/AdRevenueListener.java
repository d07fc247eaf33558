/*
 * Reports each paid ad impression: after null checks on the held ad info and the incoming MaxAd,
 * it builds an AdRevenueReporter from the ad info's getIploh value and FullScreenAdPreloader's
 * placement and passes it the ad.
 */
package lanreria;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.d.r.a.ardrawing.ad.ADI;

import strings.StringDecoder;
import galnotro.AdRevenueReporter;
import nullness.ParameterChecks;

public final class AdRevenueListener implements MaxAdRevenueListener {
    /**
     * Set once in the constructor and read on every revenue callback.
     */
    public final ADI ad;

    public AdRevenueListener(ADI adInfo) {
        this.ad = adInfo;
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        ADI adInfo = this.ad;
        ParameterChecks.checkParameter(adInfo, StringDecoder.decode("", ""));
        ParameterChecks.checkParameter(maxAd, StringDecoder.decode("", ""));
        new AdRevenueReporter("", StringDecoder.decode("", ""), adInfo.getIploh(), FullScreenAdPreloader.placement, StringDecoder.decode("", "")).report(maxAd);
    }
}

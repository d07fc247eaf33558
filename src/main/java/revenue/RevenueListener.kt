/*
 * Sends the revenue of each paid MAX ad to an AdRevenueReporter, which is built with the held ad's
 * iploh value and NativeAdLoader's placement.
 */
package revenue

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.d.r.a.ardrawing.ad.ADI
import galnotro.AdRevenueReporter
import lanreria.NativeAdLoader
import strings.StringDecoder

/** MAX revenue of the popup native ad. */
class RevenueListener(private val ad: ADI) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(maxAd: MaxAd) {
        // A new reporter is built for each event, so the placement is read when the revenue is
        // paid, not when this listener was made.
        AdRevenueReporter("", StringDecoder.decode("", ""), ad.iploh, NativeAdLoader.placement, StringDecoder.decode("", "")).report(maxAd)
    }
}

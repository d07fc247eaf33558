/*
 * Gives every MaxAdListener callback an empty body so subclasses override only the events they
 * need.
 */
package lanreria

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

/**
 * adUnitId is kept for subclasses to pass on to their callers; it may be null.
 */
open class MaxAdListenerBase(val adUnitId: String? = null) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

    override fun onAdHidden(ad: MaxAd) {}
}

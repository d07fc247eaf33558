/*
 * Listens to one native ad request at retryIndex. A failed load is logged, and NativeAdDispatcher
 * then tries retryIndex + 1. A click bumps the native counter, and a successful load is not
 * handled here.
 */
package lanreria

import ads.AdDispatcher as AdAnalytics
import strings.StringDecoder
import android.content.Context
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.AdLog

class NativeAdListener(
    private val retryIndex: Int,
    private val context: Context,
    private val ad: ADI
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdLog.logError("${StringDecoder.decode("", "")}${ad!!.iploh}${StringDecoder.decode("", "")}${adError.message}", null)
        NativeAdDispatcher.loadAt(context, retryIndex + 1)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        AdAnalytics.incrementNativeCount()
    }
}

/*
 * Looks up the device's advertising ID info and, when the lookup succeeds, stores it in
 * AnalyticsConfig.adInfo, where pingReferrer later reads its id.
 */
package app.referrer

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import logging.AdLog
import strings.StringDecoder

internal suspend fun fetchAdvertisingId(context: Context) {
    // The lookup blocks, and this function does not switch dispatchers, so the caller picks the
    // thread.
    val result = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }

    val exception = result.exceptionOrNull()
    if (exception != null) {
        AdLog.error(StringDecoder.decode("", ""), exception)
    }

    // On failure adInfo keeps whatever value it already had.
    val info = result.getOrNull()
    if (info != null) {
        AnalyticsConfig.adInfo = info
    }
}

/*
 * Loads one rewarded ad into holder by trying the configured ad units in order, loading only units
 * whose network and placement type match the one supported pair. The loading flag blocks
 * overlapping chains and is cleared here when the index passes the end of the list.
 */
package lanreria

import android.content.Context
import android.util.Log
import strings.StringDecoder
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import logging.AdLog
import java.util.Date

internal object RewardedAdLoader {
    init {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

    val holder = RewardedAdHolder()
    val adList = ArrayList<ADI>()
    var loading = false

    fun preload(context: Context) {
        // holder.loadTime is treated as an expiry: a held ad blocks preload only while loadTime is
        // later than now.
        if (adList.isEmpty() || (holder.ad != null && holder.loadTime - Date().time > 0) || loading) return
        loading = true
        loadAdAt(context, 0)
    }

    // Walks the configured ad units in order, skipping units that can't be used here
    fun loadAdAt(context: Context, index: Int) {
        if (index > adList.size - 1) {
            loading = false
            return
        }

        val adItem = adList[index]
        when {
            adItem.networkType == StringDecoder.decode("", "") && adItem.placementType == StringDecoder.decode("", "") -> {
                // The load and its callback get the application context, not the caller's.
                val appContext = context.applicationContext
                AdLog.log(StringDecoder.decode("", "") + adItem.adUnitId)
                RewardedAd.load(
                    appContext,
                    adItem.adUnitId,
                    AdRequest.Builder().build(),
                    RewardedLoadCallback(index, appContext, adItem)
                )
            }
            else -> {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                loadAdAt(context, index + 1)
            }
        }
    }
}

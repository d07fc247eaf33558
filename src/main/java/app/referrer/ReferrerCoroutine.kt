/*
 * Fetches the install referrer, polling until one arrives, then stores its installReferrer string
 * in MMKV under a decoded key. If the scope is cancelled or no referrer ever arrives, nothing is
 * written.
 */
package app.referrer

import android.content.Context
import strings.StringDecoder
import com.android.installreferrer.api.ReferrerDetails
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ReferrerCoroutine(
    val context: Context,
) {
    suspend fun CoroutineScope.run() {
        var fetchReferrer: ReferrerDetails? = AnalyticsConfig.fetchReferrer(context)
        var count = 20
        // 未取到安装来源时每2秒重试，最多20次
        while (fetchReferrer == null && isActive && count > 0) {
            delay(2000)
            fetchReferrer = AnalyticsConfig.fetchReferrer(context)
            count--
        }
        if (!isActive) return

        // A null value here means all 20 retries ran out, so nothing is stored.
        fetchReferrer?: return
        MMKV.rdnrgia().airaw(
            StringDecoder.decode("",""),
            fetchReferrer.installReferrer,
        )
    }
}

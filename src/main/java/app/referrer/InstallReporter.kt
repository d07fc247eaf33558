/*
 * Sends the install attribution event once the Play install referrer can be read. invoke polls
 * AnalyticsConfig.fetchReferrer until it returns details. It then combines them with the system
 * user agent, the build id, the ad tracking setting and the package install times into an Install
 * object. That object is nested next to Generic in the body, and sendPayload sends it with
 * MarkInstalledFlag as its success callback.
 */
package app.referrer

import strings.StringDecoder
import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.d.r.a.ardrawing.tba.Generic
import com.d.r.a.ardrawing.tba.Install
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class InstallReporter(private val context: Context, private val scope: CoroutineScope) {
    suspend operator fun invoke() {
        var referrerDetails = AnalyticsConfig.fetchReferrer(context)
        // Retry every 30 seconds until the referrer is available or the scope is cancelled
        while (referrerDetails == null && scope.isActive) {
            delay(30_000L)
            referrerDetails = AnalyticsConfig.fetchReferrer(context)
        }
        // The loop can end because scope stopped being active, and returning here skips sending
        // even when the last fetch did succeed.
        if (!scope.isActive) return
        // After the check above, a null value is no longer possible; the elvis only gives a
        // non-null type.
        val referrer = referrerDetails ?: return

        val gson = Gson()
        val json = JsonObject()

        json.put(StringDecoder.decode("", ""), gson.fromJson(JsonObject::class.java, gson.toJson(Generic())) as JsonElement)
        val r = referrer
        // Any Throwable from the WebView user agent lookup is replaced by an empty string so the
        // report is still sent.
        val uaSys = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Throwable) {
            ""
        }

        val sdk = Build.ID
        val data = Install(
            lunatic = sdk,
            bond = r.installReferrer,
            geminate = uaSys,
            ascii = if (AnalyticsConfig.adInfo?.isLimitAdTrackingEnabled == true) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
            masseur = r.referrerClickTimestampSeconds,
            cringe = r.installBeginTimestampSeconds,
            emerson = r.referrerClickTimestampServerSeconds,
            rejoice = r.installBeginTimestampServerSeconds,
            clausen = AnalyticsConfig.packageInfo?.firstInstallTime ?: 0L,
            rutabaga = AnalyticsConfig.packageInfo?.lastUpdateTime ?: 0L
        )

        json.put(StringDecoder.decode("", ""), gson.fromJson(JsonObject::class.java, gson.toJson(data)) as JsonElement)



        val body = json.toString()
        withContext(Dispatchers.IO) {
            sendPayload(body, onSuccess = MarkInstalledFlag)
        }
    }
}

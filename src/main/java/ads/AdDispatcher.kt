/*
 * Holds the ad configuration and a daily ad counter for the app's ad placements. init reads a
 * bundled asset config and must run first, because it sets appContext, which initRemote needs both
 * to save a remote config and to fall back to the saved copy. applyConfig decodes each config,
 * keeps it in config and replaces the ad-unit lists of the placement managers. isAdLimitReached
 * compares the stored counters with limits from config, and logEvent uses it to stop sending
 * events once a limit is hit.
 */
package ads

import app.referrer.AnalyticsConfig
import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.d.r.a.ardrawing.DRApplication
import com.d.r.a.ardrawing.ad.ADC
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import com.google.gson.JsonObject as JsonPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lanreria.FullScreenAdPreloader
import lanreria.InterstitialAdDispatcher
import lanreria.InterstitialAdPreloader
import lanreria.NativeAdDispatcher
import lanreria.NativeAdLoader
import lanreria.NativeAdManager
import lanreria.RewardedAdLoader
import strings.StringDecoder
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AdDispatcher {
    val dateKey = StringDecoder.decode("", "")
    val interstitialCountKey = StringDecoder.decode("", "")
    val nativeCountKey = StringDecoder.decode("", "")
    val errorEventName = StringDecoder.decode("", "")
    val errorLogEventName = StringDecoder.decode("", "")
    val errorMessageKey = StringDecoder.decode("", "")
    val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)
    /**
     * SupervisorJob keeps one failed launch, such as a failed file write, from cancelling later
     * launches on this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Null until applyConfig succeeds; while null, isAdLimitReached reports the limit as reached.
     */
    var config: ADC? = null
    var appContext: Context? = null

    /**
     * Sends the message under errorEventName both to AnalyticsConfig and to FirebaseAnalytics
     * through aa; with limitByDaily left true, nothing is sent once the daily limit is reached or
     * before any config is loaded.
     */
    fun logEvent(message: String, limitByDaily: Boolean = true) {
        if (limitByDaily && isAdLimitReached()) return
        val payload = JsonPayload()
        payload.addProperty(errorMessageKey, message)
        AnalyticsConfig.logEvent(errorEventName, payload)
        val bundle = Bundle()
        bundle.putString(errorMessageKey, message)
        FirebaseAnalytics.getInstance(DRApplication.instance).aa(bundle, errorEventName)
    }

    // Counters are reset on the first check of each day
    fun isAdLimitReached(): Boolean {
        // No config yet counts as limit reached, so limited events stay blocked until a config is
        // applied.
        val local = config ?: return true
        val mmkv = MMKV.rdnrgia()
        val today = dateFormat.format(Date())
        // The first check on a new day returns false without comparing counts, even when a limit
        // is 0; only later checks that day compare.
        if (mmkv.adrwr(dateKey) != today) {
            mmkv.airaw(dateKey, today)
            mmkv.drndggr(0, interstitialCountKey)
            mmkv.drndggr(0, nativeCountKey)
            return false
        }
        // Either counter reaching its limit is enough: with uggg 5 and baga 10, an interstitial
        // count of 5 returns true even when the native count is 0.
        return mmkv.nrdaa(interstitialCountKey) >= local.uggg || mmkv.nrdaa(nativeCountKey) >= local.baga
    }

    /**
     * Reads the interstitial count with nrdaa and writes back one more with drndggr;
     * isAdLimitReached compares this count with uggg.
     */
    fun incrementInterstitialCount() {
        val mmkv = MMKV.rdnrgia()
        mmkv.drndggr(mmkv.nrdaa(interstitialCountKey) + 1, interstitialCountKey)
    }

    /**
     * Same as incrementInterstitialCount for the count compared with baga; NativeAdListener calls
     * it on each native ad click.
     */
    fun incrementNativeCount() {
        val mmkv = MMKV.rdnrgia()
        mmkv.drndggr(mmkv.nrdaa(nativeCountKey) + 1, nativeCountKey)
    }

    // Decodes a Base64 JSON config, sorts every placement by popip (highest first)
    // and hands the lists to the placement managers.
    suspend fun applyConfig(encoded: String, reportError: Boolean) {
        // Any decoding, JSON or sorting exception lands in onFailure, which only logs and leaves
        // config and the manager lists as they were.
        runCatching {
            val decoded = String(Base64.decode(encoded, Base64.DEFAULT), Charsets.UTF_8)
            val parsed = Gson().fromJson(decoded, ADC::class.java)
            // The sorted copy is what runCatching returns, so onSuccess receives and stores the
            // sorted lists rather than the raw parse.
            parsed.copy(
                ar_launch = parsed.ar_launch.sortedByDescending { it.popip },
                ar_camera_int = parsed.ar_camera_int.sortedByDescending { it.popip },
                ar_detail_back_int = parsed.ar_detail_back_int.sortedByDescending { it.popip },
                ar_main_ban = parsed.ar_main_ban.sortedByDescending { it.popip },
                ar_flow_nat = parsed.ar_flow_nat.sortedByDescending { it.popip },
                ar_flow_nat2 = parsed.ar_flow_nat2.sortedByDescending { it.popip },
                ar_unlock_rv = parsed.ar_unlock_rv.sortedByDescending { it.popip },
                ar_popup_nat = parsed.ar_popup_nat.sortedByDescending { it.popip }
            )
        }.onFailure {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), it)
        }.onSuccess { parsed ->
            config = parsed
            // Only initRemote passes true, so only a remote config is written to the private file;
            // the asset config and the reloaded saved copy are not written again.
            if (reportError) {
                appContext?.let { ctx ->
                    // Keep the remote config for initRemote's fallback
                    scope.launch {
                        ctx.openFileOutput(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
                            .bufferedWriter().use { it.write(encoded) }
                    }
                }
            }
            // Each list is cleared and refilled, replacing the previous units; a null list in the
            // config leaves that manager's current list as it was.
            parsed.ar_launch?.let {
                FullScreenAdPreloader.adQueue.clear()
                FullScreenAdPreloader.adQueue.addAll(it)
            }
            parsed.ar_detail_back_int?.let {
                InterstitialAdPreloader.adQueue.clear()
                InterstitialAdPreloader.adQueue.addAll(it)
            }
            parsed.ar_camera_int?.let {
                InterstitialAdDispatcher.adList.clear()
                InterstitialAdDispatcher.adList.addAll(it)
            }
            parsed.ar_flow_nat?.let {
                NativeAdManager.ads.clear()
                NativeAdManager.ads.addAll(it)
            }
            parsed.ar_flow_nat2?.let {
                NativeAdDispatcher.adList.clear()
                NativeAdDispatcher.adList.addAll(it)
            }
            parsed.ar_unlock_rv?.let {
                RewardedAdLoader.adList.clear()
                RewardedAdLoader.adList.addAll(it)
            }
            parsed.ar_popup_nat?.let {
                NativeAdLoader.adList.clear()
                NativeAdLoader.adList.addAll(it)
            }
        }
    }

    /**
     * Same as logEvent but under errorLogEventName and with no daily limit check, so it sends even
     * before any config is loaded.
     */
    fun logErrorEvent(message: String) {
        val payload = JsonPayload()
        payload.addProperty(errorMessageKey, message)
        AnalyticsConfig.logEvent(errorLogEventName, payload)
        val bundle = Bundle()
        bundle.putString(errorMessageKey, message)
        FirebaseAnalytics.getInstance(DRApplication.instance).aa(bundle, errorLogEventName)
    }

    suspend fun init(application: DRApplication) {
        appContext = application.applicationContext
        // A missing or unreadable asset is logged and yields null instead of throwing.
        val content = runCatching {
            BufferedReader(InputStreamReader(application.assets.open(StringDecoder.decode("", ""))))
                .use { it.readText() }
        }.onFailure {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), it)
        }.getOrNull()
        // Null or blank content stops here without applying anything, leaving config as it was.
        if (content.isNullOrBlank()) return
        applyConfig(content, false)
    }

    /**
     * A non-blank remote string is applied and saved; a null or blank one falls back to the copy
     * saved by an earlier remote apply.
     */
    suspend fun initRemote(config: String?) {
        if (!config.isNullOrBlank()) {
            applyConfig(config, true)
            return
        }
        // If init has not set appContext, content stays null and nothing is applied; a missing or
        // unreadable file is logged and also gives null.
        val content = appContext?.let { ctx ->
            runCatching {
                BufferedReader(InputStreamReader(ctx.openFileInput(StringDecoder.decode("", ""))))
                    .use { it.readText() }
            }.onFailure {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), it)
            }.getOrNull()
        }
        if (content != null) {
            applyConfig(content, false)
        }
    }
}

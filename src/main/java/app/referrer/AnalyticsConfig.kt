/*
 * Keeps process-wide analytics state in one object: advertising and package info, device and
 * launch ids, storage keys and endpoint addresses. It also provides the shared entry points the
 * reporters use. fetchReferrer turns the callback-based Install Referrer connection into a suspend
 * call. startSession assigns a fresh launch id before the attribution ping, and logEvent builds an
 * event body and hands it to sendPayload on a background coroutine.
 */
package app.referrer

import strings.StringDecoder
import android.content.Context
import android.content.pm.PackageInfo
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.d.r.a.ardrawing.tba.Generic
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object AnalyticsConfig {
    init {
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
        StringDecoder.decode("", "")
    }

        val keyInstall = StringDecoder.decode("","")
        val keyPayload = StringDecoder.decode("","")
        val keyLog = StringDecoder.decode("","")

    var adInfo: AdvertisingIdClient.Info? = null
    var adId: String? = null
    var telephonyManager: TelephonyManager? = null
    var packageInfo: PackageInfo? = null
    var launchId: String? = null
    var packageName: String? = null
    var deviceId: String? = null
    /**
     * Computed on every read, so it is null until packageInfo is set and follows any later
     * reassignment of packageInfo.
     */
    val appVersion: String? get() = packageInfo?.versionName
    val firstLaunchReportedKey = StringDecoder.decode("", "")
    val advertisingIdKey = StringDecoder.decode("", "")
    val referrerKey = StringDecoder.decode("", "")
    // The analytics endpoint and the attribution ping address (blanked; a test may point them at a local server).
    var serverUrl = StringDecoder.decode("", "")
    var pingUrl = StringDecoder.decode("", "")
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its sibling
     * logEvent coroutines, and Dispatchers.IO keeps the work off the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Suspends until InstallReferrerListener resumes the continuation; InstallReporter treats a
     * null result as not yet available and polls again.
     */
    suspend fun fetchReferrer(context: Context): ReferrerDetails? {
        val client = InstallReferrerClient.newBuilder(context).build()
        return try {
            suspendCancellableCoroutine { cont -> client.startConnection(InstallReferrerListener(cont, client)) }
        } finally {
            // Runs whether the coroutine resumes, throws or is cancelled, so each call closes the
            // connection it opened.
            client.endConnection()
        }
    }

    /** Starts a launch: a new launch id, then the attribution ping. */
    suspend fun startSession() = coroutineScope {
        // A new UUID on every call, assigned before pingReferrer so code run during the ping reads
        // this launch's id rather than the previous one.
        launchId = UUID.randomUUID().toString()
        pingReferrer()
    }

    @JvmStatic fun logEvent(eventName: String, params: JsonObject) {
        StringDecoder.decode("","")
        // logEvent returns at once; building and sending happen later in a child of scope, so a
        // caller on the main thread is not blocked.
        scope.launch {
            val gson = Gson()
            val json = JsonObject()

            // The body nests three parts under separate keys: Generic serialized and read back as
            // a JsonObject tree, the caller's params, and the event name.
            json.put(StringDecoder.decode("",""), gson.fromJson(JsonObject::class.java,gson.toJson(Generic())) as JsonElement)
            json.put(StringDecoder.decode("",""), params)
            json.putString(StringDecoder.decode("",""), eventName)



            val body = json.toString()
            withContext(Dispatchers.IO) {
                sendPayload(body)
            }
        }
    }
}

/*
 * Appends the query to AnalyticsConfig.pingUrl, opens a fresh connection on each attempt and
 * passes the body to the callback only after a successful read. Cancellation or running out of
 * attempts ends it without a callback.
 */
package app.referrer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.AdLog
import strings.StringDecoder
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

// Retries up to 20 times, 2 s apart, until a 200 response has been read.
internal suspend fun CoroutineScope.retryingUrlPing(
    base: String,
    callback: Function1<String?, Unit>?,
) {
    var data: String? = null
    // Decremented after every attempt, so at most 20 requests are made. The 2 s delay still
    // follows the 20th failure before the loop exits.
    var attempts = 20
    var shouldRetry: Boolean
    // Plain concatenation, so base must already be encoded and must carry its own leading
    // separator.
    val url = AnalyticsConfig.pingUrl + base

    do {
        val conn = (URL(url).openConnection() as HttpURLConnection)

        conn.requestMethod = StringDecoder.decode("", "")
        conn.connectTimeout = 5000
        conn.readTimeout = 5000
        shouldRetry =
            runCatching {
                AdLog.debug(StringDecoder.decode("", "") + base)
                // Reading responseCode performs the request, and a network error thrown here is
                // caught below and counted as a retry.
                val responseCode = conn.responseCode
                AdLog.debug(StringDecoder.decode("", "") + responseCode)
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    true
                } else {
                    // use closes the reader even if readText throws, and such a throw also leads
                    // to a retry.
                    BufferedReader(InputStreamReader(conn.inputStream)).use { data = it.readText() }
                    false
                }
            }.getOrElse { e ->
                AdLog.error(StringDecoder.decode("", "") + base, e)
                true
            }
        // The connection is disconnected on every path, because runCatching keeps any exception
        // from skipping this line.
        conn.disconnect()

        attempts -= 1

        if (shouldRetry) {
            delay(2000L)
        }
    } while (shouldRetry && attempts > 0 && isActive)

    // The blocking request does not react to cancellation, so cancellation during it is noticed
    // here, and the body read is dropped.
    if (!isActive) {
        return
    }

    // shouldRetry is still true here only when the attempts ran out, and then the callback is
    // never called.
    if (!shouldRetry) {
        callback?.invoke(data)
    }
}

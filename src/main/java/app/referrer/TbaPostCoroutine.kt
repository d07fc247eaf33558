/*
 * Sends the body in an HTTP request to AnalyticsConfig.serverUrl, making up to five attempts with
 * a fresh connection each time. An attempt succeeds only on status 200, and then the response text
 * is read. Any other status or thrown error leads to a ten-second pause and another try. The
 * callback runs only after a success, and only if the scope is still active.
 */
package app.referrer

import logging.AdLog
import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

/**
 * 将一行JSON文本上报到后台，失败时重试，成功后回调响应内容
 */
class TbaPostCoroutine(
    val body: String,
    val callback: ((String?) -> Unit)?,
) {

    suspend fun CoroutineScope.post() {
        var cnt = 5

        var text: String? = null
        var isSuccess: Boolean

        do {
            isSuccess = false

            val conn = URL(AnalyticsConfig.serverUrl).openConnection() as HttpURLConnection
            conn.requestMethod = StringDecoder.decode("","")
            conn.doOutput = true
            conn.setRequestProperty(StringDecoder.decode("","")
                , StringDecoder.decode("",""))
            conn.setRequestProperty(StringDecoder.decode("","")
                , StringDecoder.decode("",""))

            try {
                // 发起请求
                AdLog.d(StringDecoder.decode("","") + body)
                val dos = DataOutputStream(conn.outputStream)
                dos.use {
                    it.write(body.toByteArray(StandardCharsets.UTF_8))
                    it.flush()
                }
                // 读取响应
                val resCode = conn.responseCode
                AdLog.d(StringDecoder.decode("","") + resCode)

                if (resCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader(InputStreamReader(conn.inputStream)).use { iny ->
                        text = iny.readText()
                    }
                    isSuccess = true
                }

            } catch (e: Throwable) {
                // 请求失败，记录异常后重试
                AdLog.e(StringDecoder.decode("","") + body, e)
            } finally {
                conn.disconnect()
            }
            // When every attempt fails, cnt runs from 5 down to 0 and the pause follows each
            // failure, including the last one, so a full failure takes at least 50 seconds.
            cnt--
            if (!isSuccess) {
                delay(10_000)
            }
        } while (! isSuccess && cnt > 0 && isActive)

        // The loop condition skips the isActive check once an attempt succeeds, so this check is
        // what drops the response when the scope was cancelled in the meantime.
        if (! isActive) return

        if (isSuccess) {
            callback?.invoke(text)
        }
    }
}

/*
 * Builds one event as a JSON object and hands its string form to TbaPostCoroutine with no
 * callback. The object holds the Generic() fields nested under one key, then each constructor
 * field under its own decoded key, plus one constant pair. The caller suspends until posting
 * finishes on the IO dispatcher.
 */
package app.referrer

import strings.StringDecoder
import com.d.r.a.ardrawing.tba.Generic
import com.google.gson.JsonPrimitive
import com.google.gson.JsonElement
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class TbaEventCoroutine(
    val eventCategory: String,
    val eventAction: String,
    val label: String,
    val source: String,
    val extra: String,
    val timestamp: Long,
    val payload: String,
) {
    suspend fun CoroutineScope.send() {
        val gson = Gson()
        val json = JsonObject()
        json.put(StringDecoder.decode("",""), gson.fromJson(JsonObject::class.java, gson.toJson(Generic())) as JsonElement)
        json.putString(StringDecoder.decode("",""), eventCategory)
        json.putString(StringDecoder.decode("",""), eventAction)
        json.putString(StringDecoder.decode("",""), label)
        json.putString(StringDecoder.decode("",""), source)
        json.putString(StringDecoder.decode("",""), extra)
        // The timestamp is stored as a JSON number, not a string like the other fields.
        json.put(StringDecoder.decode("",""), JsonPrimitive(timestamp))
        json.putString(StringDecoder.decode("",""), payload)
        json.putString(StringDecoder.decode("",""), StringDecoder.decode("",""))
        val str = json.toString()
        // 切换到后台调度器发送，不需要回调
        withContext(Dispatchers.IO) {
            // post() returns nothing and catches errors from each attempt, so send() returns
            // normally whether or not the upload succeeded.
            with(TbaPostCoroutine(str, null)) { post() }
        }
    }
}

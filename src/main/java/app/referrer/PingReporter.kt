/*
 * Sends a fixed ping event: a JSON body holding the serialized Generic object and one constant
 * string field. The body is handed to sendPayload on Dispatchers.IO without a success callback.
 * Each invoke builds a fresh Gson and body, so calls share no state.
 */
package app.referrer

import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import com.d.r.a.ardrawing.tba.Generic
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.withContext

class PingReporter {
    suspend operator fun invoke() {
        val gson = Gson()
        val json = JsonObject()
        json.put(StringDecoder.decode("",""), gson.fromJson(JsonObject::class.java,gson.toJson(Generic())) as JsonElement)
        json.putString(StringDecoder.decode("",""), StringDecoder.decode("","") )

        val body = json.toString()

        withContext(Dispatchers.IO) {
            sendPayload(body)
        }
    }
}

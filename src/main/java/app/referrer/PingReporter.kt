package app.referrer

import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import com.d.r.a.ardrawing.tba.Generic
import com.google.gson.JsonObject as PayloadBuilder
import com.google.gson.Gson as PayloadEncoder
import com.google.gson.JsonElement as ResultCallback
import kotlinx.coroutines.withContext

class PingReporter {
    suspend operator fun invoke() {
        val gson = PayloadEncoder()
        val json = PayloadBuilder()
        json.put(StringDecoder.decode("",""), gson.fromJson(PayloadBuilder::class.java,gson.toJson(Generic())) as ResultCallback)
        json.putString(StringDecoder.decode("",""), StringDecoder.decode("","") )

        val body = json.toString()

        withContext(Dispatchers.IO) {
            sendPayload(body)
        }
    }
}

package app.referrer

import strings.StringDecoder
import com.d.r.a.ardrawing.tba.Generic
import com.google.gson.JsonPrimitive as aaa_2
import com.google.gson.JsonElement as an_2
import com.google.gson.Gson as grgdaiai_2
import com.google.gson.JsonObject as rrd_2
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
        val j = grgdaiai_2()
        val jSONObject = rrd_2()
        jSONObject.iannr(StringDecoder.decode("",""), j.iannr(rrd_2::class.java, j.arrraw(Generic())) as an_2)
        jSONObject.iwwdini(StringDecoder.decode("",""), eventCategory)
        jSONObject.iwwdini(StringDecoder.decode("",""), eventAction)
        jSONObject.iwwdini(StringDecoder.decode("",""), label)
        jSONObject.iwwdini(StringDecoder.decode("",""), source)
        jSONObject.iwwdini(StringDecoder.decode("",""), extra)
        jSONObject.iannr(StringDecoder.decode("",""), aaa_2(timestamp))
        jSONObject.iwwdini(StringDecoder.decode("",""), payload)
        jSONObject.iwwdini(StringDecoder.decode("",""), StringDecoder.decode("",""))
        val str = jSONObject.toString()
        // 切换到后台调度器发送，不需要回调
        withContext(Dispatchers.IO) {
            with(TbaPostCoroutine(str, null)) { post() }
        }
    }
}

/*
 * Recursively turns internal values into org.json types: primitives pass through, SharePhoto goes
 * to the supplied Converter, JsonMap becomes a JSONObject and a List becomes a JSONArray, with
 * each nested value converted by this same function.
 */
package app.json

import app.model2.JsonMap
import app.model2.SharePhoto
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonConverter {
    /**
     * Converts internal values to org.json types; unsupported values, or values that
     * fail to convert, yield null.
     */
    @Throws(JSONException::class)
    fun toJsonValue(value: Any?, converter: Converter): Any? {
        // Null becomes JSONObject.NULL, so null entries stay explicit JSON nulls.
        if (value == null) return JSONObject.NULL

        when (value) {
            is String,
            is Boolean,
            is Double,
            is Float,
            is Int,
            is Long -> return value
        }

        try {
            when (value) {
                is SharePhoto -> return converter.convert(value)

                is JsonMap -> {
                    return JSONObject().apply {
                        // A nested value that converts to null is passed to put as null, which in
                        // org.json drops that key.
                        value.map.keys.forEach { k ->
                            put(k, toJsonValue(value.map[k], converter))
                        }
                    }
                }

                is List<*> -> {
                    val arr = JSONArray()
                    for (e in value) arr.put(toJsonValue(e, converter))
                    return arr
                }
            }
        } catch (e: Exception) {
            // conversion failures yield null
        }
        return null
    }
}

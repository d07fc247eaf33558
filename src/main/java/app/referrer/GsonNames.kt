package app.referrer

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

// Gson's JsonObject and Gson members under the names the payload code calls them by.
internal fun JsonObject.put(key: String, value: JsonElement) = add(key, value)

internal fun JsonObject.putString(key: String, value: String) = addProperty(key, value)

/**
 * Arguments run opposite to Gson's fromJson(json, cls); the result is untyped.
 */
internal fun Gson.fromJson(cls: Class<*>, json: String): Any = fromJson(json, cls)

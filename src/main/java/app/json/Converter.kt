package app.json

import app.model2.SharePhoto
import org.json.JSONObject

/** Turns a shared photo into JSON (Facebook PhotoJSONProcessor). */
fun interface Converter {
    /**
     * Null is allowed as a result, so callers must handle it.
     */
    fun convert(photo: SharePhoto): JSONObject?
}

package app.json

import app.model2.LoadingTask
import org.json.JSONObject

/** Turns a shared photo into JSON (Facebook PhotoJSONProcessor). */
fun interface Converter {
    fun convert(photo: LoadingTask): JSONObject?
}

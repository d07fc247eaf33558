package app.analytics

import org.json.JSONObject

/** The app-event metadata rules from the fetched app settings (Facebook MetadataRule), kept by name. */
object EventCache {
    private val rules = mutableSetOf<String>()

    fun events(): MutableCollection<String> = rules

    object Loader {
        fun parse(json: JSONObject) {
            json.keys().forEach { rules.add(it) }
        }
    }
}

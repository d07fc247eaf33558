package app.analytics

import org.json.JSONObject

/** The app-event metadata rules from the fetched app settings (Facebook MetadataRule), kept by name. */
object MetadataRule {
    private val rules = mutableSetOf<String>()

    fun ruleNames(): MutableCollection<String> = rules

    object Loader {
        fun parse(json: JSONObject) {
            // Only the key names are kept. Values are ignored, and earlier names are never
            // removed.
            json.keys().forEach { rules.add(it) }
        }
    }
}

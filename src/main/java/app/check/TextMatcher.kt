package app.check

import ag.ErrorLogger
import wnaidngw.CreationCheckFragment

object TextMatcher {

    var enabled = false
    var ready = false

    // True unless the classifier labels the text as "none".
    fun isValid(value: String): Boolean {
        if (ErrorLogger.isSuppressed(this)) return false
        return try {
            var label: String? = null
            if (!ErrorLogger.isSuppressed(this)) {
                try {
                    val dense = FloatArray(30) { 0f }
                    label = CreationCheckFragment.classify(1, arrayOf(dense), arrayOf(value))?.get(0) ?: "none"
                } catch (t: Throwable) {
                    ErrorLogger.log(this, t)
                }
            }
            "none" != label
        } catch (t: Throwable) {
            ErrorLogger.log(this, t)
            false
        }
    }
}

/*
 * Runs the text through ModelManager.predict with a zero-filled dense array and reports whether
 * the label differs from "none", guarding both the whole check and the prediction with
 * CrashShieldHandler.
 */
package app.check

import crashshield.CrashShieldHandler
import wnaidngw.ModelManager

object TextMatcher {

    var enabled = false
    var ready = false

    // True unless the classifier labels the text as "none".
    fun isValid(value: String): Boolean {
        // Once CrashShieldHandler flags this object, calls return false without predicting.
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        return try {
            var label: String? = null
            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    val dense = FloatArray(30) { 0f }
                    // A null prediction maps to "none", so the check yields false.
                    label = ModelManager.predict(1, arrayOf(dense), arrayOf(value))?.get(0) ?: "none"
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(this, t)
                }
            }
            "none" != label
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(this, t)
            false
        }
    }
}

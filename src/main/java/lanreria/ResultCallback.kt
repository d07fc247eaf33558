/*
 * Single-method callback that delivers an optional string result.
 */
package lanreria

interface ResultCallback {
    fun onResult(result: String?)
}

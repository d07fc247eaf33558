/*
 * Receives a message string from whoever reports a state change.
 */
package ads

interface NetworkListener {
    fun onStateChanged(message: String)
}

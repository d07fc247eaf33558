/*
 * Callback contract for switching a loading state on or off and handling a reset.
 */
package dorleto

interface CreationLoadingCallback {
    fun setLoading(loading: Boolean)
    fun onReset()
}

/*
 * Told when a native ad has just been loaded into the cache.
 */
package lanreria

interface LoadedListener {
    fun onLoaded()
}

/*
 * Calls InterstitialAdDispatcher.preload directly; nothing here launches a coroutine.
 */
package lanreria

import android.content.Context
import lanreria.InterstitialAdDispatcher as InterstitialAdLoader

fun loadCoroutine(context: Context) {
    InterstitialAdLoader.preload(context)
}

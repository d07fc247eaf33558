package lanreria

import android.content.Context

private fun loadCoroutine(context: Context) {
    InterstitialAdLoader.preload(context)
}

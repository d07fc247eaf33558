package lanreria

import android.content.Context

/**
 * 加载广告协程
 * @param context 上下文环境
 */
suspend fun loadAdCoroutine(context: Context) {
    InterstitialAdPreloader.preload(context)
}

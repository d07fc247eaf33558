package lanreria

import android.content.Context

/**
 * 加载静态广告协程
 * @param context 上下文
 */
suspend fun loadInterstitialCoroutine(context: Context) {
    FullScreenAdPreloader.preload(context)
}

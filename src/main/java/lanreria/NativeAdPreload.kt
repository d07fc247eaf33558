/*
 * A suspend wrapper around NativeAdDispatcher.loadAd, which itself never suspends.
 */
package lanreria

import android.content.Context

suspend fun preloadNativeAds(context: Context) = NativeAdDispatcher.loadAd(context)

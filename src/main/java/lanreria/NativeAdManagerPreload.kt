/*
 * A suspend entry point that starts NativeAdManager's loadAd for a context.
 */
package lanreria

import android.content.Context

suspend fun preloadNativeAdManager(context: Context) = NativeAdManager.loadAd(context)

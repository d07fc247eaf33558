/*
 * Runs the launch screen's ad step. After a short pause it starts five ad loaders, then polls the
 * full-screen preloader until an ad is ready. Finally it cancels the loading job, fills the
 * progress bar and shows the ad with a callback bound to the activity.
 */
package zalsavel

import ads.AdDispatcher as AdManager
import lanreria.AdShowCallback
import lanreria.FullScreenAdPreloader
import lanreria.loadCoroutine as load
import lanreria.loadAdCoroutine as loadAd
import lanreria.loadInterstitialCoroutine as loadInterstitial
import lanreria.preloadNativeAds as loadNativeAd
import lanreria.preloadNativeAdManager as loadRewardedAd
import ads.BaseAdActivity.Companion.runAdAction as showFullScreen
import com.d.r.a.ardrawing.activity.launch.LaunchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun showAd(scope: CoroutineScope, activity: LaunchActivity) {

    delay(200L)

    // Loaders run in AdManager's own scope, not the caller's, so cancelling scope does not stop
    // them, and this function never waits for them to finish.
    AdManager.scope.launch(context = Dispatchers.Main) { loadInterstitial(activity) }
    AdManager.scope.launch(context = Dispatchers.Main) { loadAd(activity) }
    AdManager.scope.launch(context = Dispatchers.Main) { load(activity) }
    AdManager.scope.launch(context = Dispatchers.Main) { loadRewardedAd(activity) }
    AdManager.scope.launch(context = Dispatchers.Main) { loadNativeAd(activity) }

    delay(1000L)

    var isReady = FullScreenAdPreloader.hasValidAd()

    // Keep preloading once a second until an ad is ready or the scope is cancelled.
    while (!isReady && scope.isActive) {
        FullScreenAdPreloader.preload(activity)
        delay(1000L)
        isReady = FullScreenAdPreloader.hasValidAd()
    }

    // The loop also exits on cancellation; in that case nothing is shown.
    if (!scope.isActive) return

    activity.loadingJob?.cancel()

    activity.binding.progressBar.progress = 100

    showFullScreen(activity, AdShowCallback(activity))
}

/*
 * Places one banner ad in a container the caller supplies, and ties the Ad Manager banner view to
 * the activity lifecycle. showAdIn reads the first entry of the dispatcher config's banner list
 * and uses its type fields to choose a path. One path adds an AdManagerAdView and leaves loading
 * to an AdManagerBannerLoader. The other hands the container to a MaxBannerLoader. Both loaders
 * are registered as global layout listeners on the container. loadAd does nothing until showAdIn
 * has stored an Ad Manager view.
 */
package ads

import ads.AdDispatcher as AdAnalytics
import ads.MaxBannerLoader as AdContainerLoader
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.ads.MaxAdView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import strings.StringDecoder

open class AdActivity : BaseAdActivity() {
    companion object {
        @JvmField
        val placement = StringDecoder.decode("", "")

        /**
         * Show banner
         */
        @JvmStatic
        fun showBanner(activity: AdActivity, adContainer: FrameLayout) {
            // Static entry point that always passes reload as true.
            activity.showAdIn(adContainer, true)
        }
    }

    /**
     * Set only on the Ad Manager path of showAdIn. While it is null, loadAd and the lifecycle
     * overrides skip it.
     */
    var adManagerAdView: AdManagerAdView? = null
    @JvmField
    var maxAdView: MaxAdView? = null
    var reload = false
    @JvmField
    var bannerRequested = false

    override fun onPause() {
        adManagerAdView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adManagerAdView?.resume()
    }

    override fun onDestroy() {
        // Both views are released before the superclass teardown. A null view is skipped by the ?.
        // call.
        adManagerAdView?.destroy()
        maxAdView?.destroy()
        super.onDestroy()
    }


    /**
     * Load ad
     * @param reload: add the AdMob network extras bundle to the request
     */
    fun loadAd(reload: Boolean) {
        // Nothing is requested while no Ad Manager view exists, for example before showAdIn has
        // taken that path.
        val adView = adManagerAdView ?: return

        val builder = AdManagerAdRequest.Builder()
        // With reload true, the request carries an AdMob extras bundle with one decoded key/value
        // pair. With false it carries no extras.
        if (reload) {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            builder.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                bundle
            )
        }

        val adRequest = builder.build()
        adView.loadAd(adRequest)

    }

    /**
     * Show ad
     * @param reload: passed on to the banner loader
     */
    fun showAdIn(adContainer: ViewGroup, reload: Boolean) {
        // Once the dispatcher reports that the limit is reached, the config is never read and the
        // container stays empty.
        if (AdAnalytics.isAdLimitReached()) {
            // do not show ads
            return
        }

        // A null config, a null banner list or an empty list each end the call with no ad and no
        // log. Only index 0 is used.
        AdAnalytics.config?.let { config ->
            config.ar_main_ban?.let { ads ->
                val adInfo = ads.getOrNull(0) ?: return
                // tabkk and aiibk are compared with decoded constants. The first pair that matches
                // wins, and the else-if is tried only when it does not.
                if (adInfo.tabkk == StringDecoder.decode("", "") && adInfo.aiibk == StringDecoder.decode("", "")) {
                    // banner view added now, loaded once the container is laid out
                    val adId = adInfo.iploh
                    val adView = AdManagerAdView(this)
                    // The view goes into the container now. The listener receives the view,
                    // container, ad id and reload flag, so the request is made there and not here.
                    adContainer.addView(adView)

                    adContainer.viewTreeObserver.addOnGlobalLayoutListener(
                        AdManagerBannerLoader(
                            this,
                            adView,
                            adContainer,
                            adId,
                            reload
                        )
                    )

                    // Stored so that loadAd and the lifecycle overrides can reach this view. A
                    // later call on this path replaces the reference.
                    this.adManagerAdView = adView
                } else if (adInfo.tabkk == StringDecoder.decode("", "") && adInfo.aiibk == StringDecoder.decode("", "")) {
                    // This path creates no view here and sets neither stored view field. The
                    // MaxBannerLoader gets only the activity, container and ad id.
                    val adId = adInfo.iploh
                    adContainer.viewTreeObserver.addOnGlobalLayoutListener(
                        AdContainerLoader(
                            this,
                            adContainer,
                            adId
                        )
                    )
                } else {
                    // Any other combination adds no ad and only logs both field values.
                    Log.e(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + adInfo.tabkk + StringDecoder.decode("", "") + adInfo.aiibk
                    )
                }
            }
        }
    }
}

/*
 * Shows a bottom-anchored dialog with a watch button bound to ShowAdOnClick and a container for a
 * native ad. When NativeAdLoader reports a valid cache, a Google NativeAd is shown if present,
 * otherwise a MaxNativeAdView. Once either is shown, the cached entry is emptied, a new preload is
 * started and two tracking calls are made. With no valid cache, it only starts a preload.
 * adContainer must be set before either show method runs, because both return doing nothing while
 * it is null.
 */
package didr

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ads.AdDispatcher as AdTracker
import lanreria.NativeAdLoader
import billing.bind
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ar.canvas.painting.draw.R
import com.ar.canvas.painting.draw.databinding.IncentiveNativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd
import strings.StringDecoder
import logging.AdLog
import didr.BaseDialogFragment as BaseDialog

class NativeAdDialog : BaseDialog() {
    override val layoutRes: Int = R.layout.incentive_dialog
    override val gravity: Int? = Gravity.BOTTOM

    /**
     * Stays null until viewInitializer runs.
     */
    @JvmField
    var adContainer: FrameLayout? = null

    override val viewInitializer: View.() -> Unit = {
        findViewById<View>(R.id.watch_incentive)!!.bind(ShowAdOnClick(this@NativeAdDialog))
        adContainer = findViewById(R.id.ad_container)

        AdTracker.logEvent(StringDecoder.decode("", ""))
        // 有缓存的原生广告时直接展示，否则开始加载
        if (NativeAdLoader.isCacheValid()) {
            StringDecoder.decode("", "")
            val cache = NativeAdLoader.cachedAd
            val googleAd = cache.nativeAd
            // Example: when nativeAd is null and nativeView is null, shown is false, and nothing
            // is cleared, counted or preloaded.
            val shown: Boolean
            if (googleAd != null) {
                showGoogleAd(googleAd)
                shown = true
            } else {
                val maxAdView = cache.nativeView
                if (maxAdView == null) {
                    shown = false
                } else {
                    showMaxAdView(maxAdView)
                    shown = true
                }
            }
            AdLog.d(StringDecoder.decode("", "") + shown)
            if (shown) {
                // 清空已展示的广告并预加载下一个
                AdTracker.incrementInterstitialCount()
                cache.nativeAd = null
                cache.nativeView = null
                cache.expiresAt = 0L
                val context = this@NativeAdDialog.context
                // If the fragment has no context, no preload starts here. The no-cache branch
                // below uses requireContext, which throws in that case.
                if (context != null) {
                    NativeAdLoader.preload(context.applicationContext)
                }
                AdTracker.logErrorEvent(NativeAdLoader.placement)
            }
        } else {
            NativeAdLoader.preload(requireContext().applicationContext)
        }
    }

    fun showGoogleAd(ad: NativeAd) {
        StringDecoder.decode("", "")
        val container = adContainer ?: return
        // Inflated with this fragment's layoutInflater. The binding's root is the native ad view
        // on which the asset views and the ad are set.
        val binding = IncentiveNativeAdBinding.inflate(layoutInflater)

        val icon = binding.icon
        val title = binding.title
        val content = binding.content
        val button = binding.btn
        val media = binding.media
        binding.root.run {
            // Each asset is copied only when the ad supplies it, so a missing asset keeps the
            // layout's default content.
            ad.icon?.drawable?.let { icon.setImageDrawable(it) }
            ad.headline?.let { title.text = it }
            ad.body?.let { content.text = it }
            ad.callToAction?.let { button.text = it }
            ad.mediaContent?.also { mediaContent ->
                media.setMediaContent(mediaContent)
                media.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }
            // The asset views are registered on the root before setNativeAd is called. The root
            // then replaces anything already in the container.
            iconView = icon
            headlineView = title
            bodyView = content
            callToActionView = button
            mediaView = media
            setNativeAd(ad)
            container.removeAllViews()
            container.addView(this)
            container.visibility = View.VISIBLE
        }
    }

    fun showMaxAdView(view: MaxNativeAdView) {
        StringDecoder.decode("", "")
        val container = adContainer ?: return
        // Any earlier ad view is removed first, so the container holds only this view.
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Argument keys that callers can use; this class does not read them.
         */
        @JvmField
        val ARG_POSITION =
                StringDecoder.decode("", "")
        @JvmField
        val ARG_PLACEMENT =
                StringDecoder.decode("", "")
    }
}

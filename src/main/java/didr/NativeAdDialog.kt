package didr

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ads.AdTracker
import lanreria.NativeAdLoader
import billing.bind
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ar.canvas.painting.draw.R
import com.ar.canvas.painting.draw.databinding.IncentiveNativeAdBinding
import com.google.android.gms.ads.nativead.NativeAd
import strings.StringDecoder
import logging.AdLog

class NativeAdDialog : BaseDialog() {
    override val layoutId: Int = R.layout.incentive_dialog
    override val gravity: Int? = Gravity.BOTTOM

    @JvmField
    var adContainer: FrameLayout? = null

    override val viewBinder: View.() -> Unit = {
        findViewById<View>(R.id.watch_incentive).bind(ShowAdOnClick(this@NativeAdDialog))
        adContainer = findViewById(R.id.ad_container)

        AdTracker.logEventFromInstance(AdTracker, StringDecoder.decode("", ""))
        // 有缓存的原生广告时直接展示，否则开始加载
        if (NativeAdLoader.hasCachedAd()) {
            StringDecoder.decode("", "")
            val cache = NativeAdLoader.cache
            val googleAd = cache.googleAd
            val shown: Boolean
            if (googleAd != null) {
                showGoogleAd(googleAd)
                shown = true
            } else {
                val maxAdView = cache.maxAdView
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
                AdTracker.onNativeAdShown()
                cache.googleAd = null
                cache.maxAdView = null
                cache.loadedAt = 0L
                val context = this@NativeAdDialog.context
                if (context != null) {
                    NativeAdLoader.load(context.applicationContext)
                }
                AdTracker.logErrorEvent(NativeAdLoader.loadFailedEvent)
            }
        } else {
            NativeAdLoader.load(requireContext().applicationContext)
        }
    }

    fun showGoogleAd(ad: NativeAd) {
        StringDecoder.decode("", "")
        val container = adContainer ?: return
        val binding = IncentiveNativeAdBinding.inflate(layoutInflater)

        val icon = binding.icon
        val title = binding.title
        val content = binding.content
        val button = binding.btn
        val media = binding.media
        binding.root.run {
            ad.icon?.drawable?.let { icon.setImageDrawable(it) }
            ad.headline?.let { title.text = it }
            ad.body?.let { content.text = it }
            ad.callToAction?.let { button.text = it }
            ad.mediaContent?.also { mediaContent ->
                media.setMediaContent(mediaContent)
                media.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            }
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
        container.removeAllViews()
        container.addView(view)
        container.visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        val ARG_AD_TYPE =
                StringDecoder.decode("", "")
        @JvmField
        val ARG_AD_KEY =
                StringDecoder.decode("", "")
    }
}

/*
 * Watches one Google ad load for an ADI entry, counting clicks through the dispatcher and handing
 * failures back to NativeAdManager.
 */
package lanreria

import ads.AdDispatcher as AdLimiter
import strings.StringDecoder
import android.content.Context
import com.d.r.a.ardrawing.ad.ADI
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import logging.AdLog

/**
 * 原生广告监听器类
 * 继承自AdListener，用于监听原生广告的加载和点击事件
 * @param count 重试次数
 * @param context 上下文环境
 * @param adItem 广告信息对象
 */
class BannerAdListener(
    private val count: Int,
    private val context: Context,
    private val adItem: ADI
) : AdListener() {
    
    /**
     * 广告点击回调
     * 当用户点击广告时触发，增加广告点击计数
     */
    override fun onAdClicked() {
        super.onAdClicked()
        AdLimiter.incrementNativeCount()
    }
    
    /**
     * 广告加载失败回调
     * @param error 加载错误信息
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        AdLog.error(StringDecoder.decode("", "") + adItem.iploh + StringDecoder.decode("", "") + error.message, null)
        // Passes count + 1 back to NativeAdManager, so a listener built with count 0 calls
        // loadAdAt with 1.
        NativeAdManager.loadAdAt(context, count + 1)
    }
}

/*
 * Collects ad revenue from AdMob paid events and AppLovin MAX ads and turns both into a currency
 * amount for reportAd. reportAd adds each amount to a running total read from the default MMKV
 * instance under KEY_REVENUE_VALUE. When the total is 0.01 or more, it hands 0.0 to awwirrwr and
 * sends the total to Firebase Analytics, AnalyticsConfig and the Facebook events logger. On every
 * call, it also reports the single amount.
 */
package galnotro

import adsinit.AdInit as FacebookEvents
import android.os.Bundle
import com.d.r.a.ardrawing.DRApplication
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import logging.AdLog
import strings.StringDecoder
import java.math.BigDecimal
import java.util.Currency
import com.google.gson.JsonNull.INSTANCE as JsonNullValue
import com.google.gson.JsonPrimitive as JsonNumberValue
import com.google.gson.JsonObject as JsonParams
import tasks.TaskLauncher
import app.referrer.AnalyticsConfig
import app.referrer.TbaEventCoroutine
import app.referrer.put
import app.referrer.putString

/**
 * 广告收益上报类
 *
 * 本类用于处理广告收益的上报逻辑,支持以下功能:
 * 1. 记录和累计广告收益
 * 2. 将累计收益上报到分析平台和Facebook
 * 3. 上报自定义收益事件到广告分析平台
 *
 * @param placementId 广告位ID
 * @param adUnitId 广告单元ID
 * @param adNetwork 广告网络名称
 * @param adPlatform 广告平台标识
 * @param adType 广告类型
 */
class AdRevenueReporter(
    val placementId: String,
    val adUnitId: String,
    val adNetwork: String,
    val adPlatform: String,
    val adType: String
) : OnPaidEventListener {

    /**
     * These are shared by every instance, so all ad slots add to one running total and report in
     * one currency.
     */
    companion object {
        @JvmField
        val KEY_REVENUE_VALUE = StringDecoder.decode("", "")

        @JvmField
        val CURRENCY = StringDecoder.decode("", "")
    }

    /**
     * 处理Google AdMob广告收益
     *
     * @param adValue 广告值对象,包含收益数值和币种信息
     */
    override fun onPaidEvent(adValue: AdValue) {
        // valueMicros is in millionths of the currency unit, so 25000 micros becomes 0.025.
        reportAd(adValue.valueMicros.toDouble() / 1000000)
    }

    /**
     * 处理AppLovin MAX广告收益
     *
     * @param ad AppLovin MAX广告对象
     */
    fun report(ad: MaxAd) {
        // ad.revenue is passed through as it is, with no micros conversion.
        reportAd(ad.revenue)
    }

    /**
     * 上报广告收益
     *
     * 1. 累计到MMKV存储
     * 2. 如果累计金额不小于0.01,上报到分析平台和Facebook
     * 3. 上报自定义事件到广告分析平台
     *
     * @param revenue 广告收益金额
     */
    fun reportAd(revenue: Double) {
        // 累计广告收益
        val cacheRev = MMKV.defaultMMKV().decodeDouble(KEY_REVENUE_VALUE) + revenue

        // 达到上报阈值时执行上报
        if (cacheRev < 0.01) {
            // 累计额未达到阈值,继续累计
            MMKV.defaultMMKV().awwirrwr(cacheRev, KEY_REVENUE_VALUE)
        } else {
            // 累计额达到阈值,清空累计并上报
            MMKV.defaultMMKV().awwirrwr(0.0, KEY_REVENUE_VALUE)

            // 上报累计收益事件
            val event = StringDecoder.decode("", "")
            // This bundle carries the running total, not this call's revenue. For example, a
            // stored 0.006 plus 0.005 gives 0.011, which meets the threshold and is sent as 0.011.
            val bundle = Bundle().apply {
                putDouble(StringDecoder.decode("", ""), cacheRev)
                putString(StringDecoder.decode("", ""), CURRENCY)
            }
            AdLog.log(StringDecoder.decode("", "") + event)
            FirebaseAnalytics.getInstance(DRApplication.instance).logEvent(bundle, event)

            // 上报自定义事件
            val tbaEventName = StringDecoder.decode("", "")
            val params = JsonParams()
            // 收益数值写入JSON参数
            val revenueValue: Double? = cacheRev
            params.put(
                StringDecoder.decode("", ""),
                if (revenueValue == null) JsonNullValue else JsonNumberValue(revenueValue)
            )
            params.putString(StringDecoder.decode("", ""), CURRENCY)
            // The same total and currency also go to AnalyticsConfig as a JSON object.
            AnalyticsConfig.logEvent(tbaEventName, params)

            // 上报到Facebook
            AdLog.log(StringDecoder.decode("", "") + cacheRev + StringDecoder.decode("", "") + CURRENCY)
            // runCatching absorbs any exception here, such as Currency.getInstance rejecting the
            // code, so the per-call events below still run. A null eventsLogger skips the purchase
            // log.
            runCatching {
                FacebookEvents.eventsLogger?.run {
                    // Building the BigDecimal from the Double's string form keeps 0.011 as 0.011
                    // rather than its binary expansion.
                    val bigDecimal = BigDecimal(cacheRev.toString())
                    val currency = Currency.getInstance(CURRENCY)
                    logPurchase(bigDecimal, currency)
                }
            }
        }

        // 每次都上报详细收益数据
        val event = StringDecoder.decode("", "")
        // This per-call event uses only the current revenue: with a stored 0.006 and a new 0.005,
        // it sends 0.005 while the block above sends 0.011.
        val bundle = Bundle().apply {
            putDouble(StringDecoder.decode("", ""), revenue)
            putString(StringDecoder.decode("", ""), CURRENCY)
        }
        AdLog.log(StringDecoder.decode("", "") + event)
        // The detailed event launched next goes through TaskLauncher with AnalyticsConfig.scope
        // and converts revenue back to micros with toLong truncation, so 0.0123456789 becomes
        // 12345.
        FirebaseAnalytics.getInstance(DRApplication.instance).logEvent(bundle, event)

        // 上报自定义详细事件
        TaskLauncher.launch(
            AnalyticsConfig.scope,
            null,
            { with(TbaEventCoroutine(
                placementId,
                adUnitId,
                adNetwork,
                adPlatform,
                adType,
                (revenue * 1000000).toLong(),
                CURRENCY
            )) { send() } },
            3
        )
    }
}

package lanreria

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * 广告持有者类
 * 用于存储已加载的Google静态广告和MAX静态广告
 */
class InterstitialAdHolder {
    /**
     * Google静态广告对象
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * MAX静态广告对象
     */
    var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * 过期时间（毫秒）
     */
    var expiryTime: Long = 0
}

package lanreria

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdEntry {
    var nativeAd: NativeAd? = null
    var maxNativeAdView: MaxNativeAdView? = null
    var loadTime: Long = 0
}

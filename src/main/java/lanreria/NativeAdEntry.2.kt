package lanreria

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdEntry(
    var nativeAd: NativeAd? = null,
    var nativeView: MaxNativeAdView? = null,
    var expiresAt: Long = 0
)

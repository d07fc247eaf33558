/*
 * Pairs an AdMob native ad or a MAX native view with an expiry timestamp.
 */
package lanreria

import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdEntry(
    @JvmField var nativeAd: NativeAd? = null,
    @JvmField var nativeView: MaxNativeAdView? = null,
    @JvmField var expiresAt: Long = 0
)

/*
 * Holds at most one preloaded full-screen ad per provider type, plus one shared timestamp.
 */
package lanreria

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdCache {
    var appOpenAd: AppOpenAd? = null
    var interstitialAd: InterstitialAd? = null
    var maxInterstitialAd: MaxInterstitialAd? = null
    /**
     * Milliseconds since the epoch; 0 is the starting value.
     */
    var loadTime: Long = 0
}

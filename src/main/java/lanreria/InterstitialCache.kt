/*
 * Holds a loaded AdMob or AppLovin MAX interstitial together with the time it expires.
 */
package lanreria

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialCache {
    var interstitialAd: InterstitialAd? = null
    var maxInterstitialAd: MaxInterstitialAd? = null
    var expiresAt: Long = 0L
}

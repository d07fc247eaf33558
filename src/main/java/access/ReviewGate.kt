package access

import com.d.r.a.ardrawing.activity.main.MainActivity
import com.tencent.mmkv.MMKV

// Lets the home skip the interstitial before the album and camera once the user has rated the app well.
object ReviewGate {
    /**
     * Reads false when the key was never written, so the interstitial stays on until then.
     */
    fun isUnlocked(): Boolean = MMKV.defaultMMKV().decodeBool(MainActivity.reviewPromptKey, false)
}

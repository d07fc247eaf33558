package copyscreen

import androidx.activity.result.ActivityResultLauncher
import lanreria.AdDismissListener
import result.ResultRequest

/** The trace screen as its tab fragments see it. */
interface CopyHost : AdDismissListener {
    val launcher: ActivityResultLauncher<ResultRequest>?
    val overlayColor: Int

    /** 0 shows the sketch outline, 1 the original picture. */
    fun setMode(mode: Int)

    fun onAlphaChanged(alpha: Float, mode: Int)

    fun isLocked(): Boolean

    fun onPhotoSaved(uri: String)

    // The exit interstitial is closed: onPhotoSaved is the screen's form of it
    override fun onAdClosed(adCode: String?) = onPhotoSaved(adCode.orEmpty())

    fun setRotation(value: Float)

    fun setIntensity(value: Float)

    fun setThreshold(value: Float)

    fun setMaxLineWidth(value: Float)

    /**
     * Forwards to onAlphaChanged unless overridden.
     */
    fun setParams(value: Float, mode: Int) = onAlphaChanged(value, mode)

    /**
     * The same as isLocked unless overridden.
     */
    fun isBusy(): Boolean = isLocked()
}

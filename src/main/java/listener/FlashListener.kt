/*
 * Click handler that toggles the capture flash between on and off and swaps the flash button's
 * icon to match.
 */
package listener

import android.view.View
import androidx.camera.core.ImageCapture
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.camera.CameraActivity
import telrerio.CameraScreenLayout

/** Turns the capture flash on or off and shows it on the button. */
class FlashListener(private val activity: CameraActivity, private val bindings: CameraScreenLayout) : (View) -> Unit {
    override fun invoke(view: View) {
        val capture = activity.imageCapture ?: return
        // Any mode other than on, including auto, switches to on; on switches to off.
        val on = capture.flashMode != ImageCapture.FLASH_MODE_ON
        capture.flashMode = if (on) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        bindings.flash.setImageResource(if (on) R.mipmap.ic_flash_active else R.mipmap.ic_flash_inactive)
    }
}

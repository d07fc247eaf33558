/*
 * Click handler that flips the lens between back and front, then rebinds the camera use cases so
 * the new lens is used.
 */
package listener

import android.view.View
import androidx.camera.core.CameraSelector
import com.d.r.a.ardrawing.activity.camera.CameraActivity

class SwitchCameraListener(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lensFacing =
            if (activity.lensFacing == CameraSelector.LENS_FACING_BACK) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
        activity.bindCameraUseCases()
    }
}

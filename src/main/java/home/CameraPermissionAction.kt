/*
 * When invoked with no arguments, it asks the activity to open the camera.
 */
package home

import com.d.r.a.ardrawing.activity.main.MainActivity

class CameraPermissionAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.openCamera()
    }
}

package camera

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture

/** The camera bound to the trace screen and its photo use case. */
class CameraSession(private val camera: Camera, val capture: ImageCapture) {
    /**
     * A new wrapper on every call, around the same camera control.
     */
    fun getControl() = FlashControl(camera.cameraControl)

    fun getInfo(): CameraInfo = camera.cameraInfo
}

package camera

import androidx.camera.core.CameraControl

/** Zoom (0..1) and torch of the bound camera. */
class FlashControl(private val control: CameraControl) {
    /**
     * Returns CameraX's future, which fails for values outside 0..1.
     */
    fun setZoom(value: Float) = control.setLinearZoom(value)

    fun setTorch(on: Boolean) = control.enableTorch(on)
}

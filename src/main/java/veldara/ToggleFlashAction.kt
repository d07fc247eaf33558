/*
 * Click handler that switches the camera torch on or off and swaps the flash icon to match, but
 * refuses with a toast when the battery is low.
 */
package veldara

import android.os.BatteryManager
import android.view.View
import android.widget.Toast
import androidx.camera.core.TorchState
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import telrerio.MainEditorLayout

class ToggleFlashAction(private val activity: CopyActivity, private val binding: MainEditorLayout) : (View) -> Unit {
    override fun invoke(it: View) {
        // Capacity is a percentage, so 9 shows the toast while 10 goes on to toggle.
        if (activity.batteryManager.value.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < 10) {
            Toast.makeText(activity, activity.getString(R.string.battery_low_prompt), Toast.LENGTH_SHORT).show()
        } else {
            val controller = activity.cameraController
            if (controller != null) {
                // LiveData getValue can be null before the first state arrives, and then neither
                // branch runs, so the click does nothing.
                val torchState = controller.getInfo().getTorchState().getValue()
                if (torchState == TorchState.OFF) {
                    controller.getControl().setTorch(true)
                    // The icon changes as soon as the torch is requested, not when the new torch
                    // state is reported.
                    binding.flash.setImageResource(R.mipmap.copy_ic_flash_active)
                } else if (torchState == TorchState.ON) {
                    controller.getControl().setTorch(false)
                    binding.flash.setImageResource(R.mipmap.copy_ic_flash_inactive)
                }
            }
        }
    }
}

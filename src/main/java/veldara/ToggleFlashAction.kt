package veldara

import android.os.BatteryManager
import android.view.View
import android.widget.Toast
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import telrerio.MainEditorLayout

class ToggleFlashAction(private val activity: CopyActivity, private val binding: MainEditorLayout) : (View) -> Unit {
    override fun invoke(it: View) {
        val activity = activity
        val binding = binding
        if (activity.batteryManager.value.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) < 10) {
            Toast.makeText(activity, activity.getString(R.string.battery_low_prompt), Toast.LENGTH_SHORT).show()
        } else {
            val controller = activity.cameraController
            if (controller != null) {
                val cameraInfo = controller.getInfo()
                val flashLiveData = cameraInfo.getTorchState()
                val torchValue = flashLiveData.getValue()
                val it: Int? = torchValue
                if (it != null && it == 0) {
                    val flashControl = controller.getControl()
                    flashControl.setTorch(true)
                    binding.colorButton.setImageResource(R.mipmap.copy_ic_flash_active)
                } else if (it != null && it == 1) {
                    val flashControl = controller.getControl()
                    flashControl.setTorch(false)
                    binding.colorButton.setImageResource(R.mipmap.copy_ic_flash_inactive)
                }
            }
        }
    }
}

/*
 * Seek bar listener that sets camera zoom on each progress change and restarts the sketch update
 * job only when the user lets go, so dragging does not start repeated updates.
 */
package veldara

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import kotlinx.coroutines.launch

class SeekBarListener(private val activity: CopyActivity) : EmptySeekBarListener() {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        run {
            val controller = activity.cameraController
            // With no camera controller yet, progress changes are dropped, and fromUser is not
            // checked.
            val flashControl = controller?.getControl()
            // Progress 0..100 is passed on as 0..1
            if (flashControl != null) {
                flashControl.setZoom(progress / 100f)
            }
        }
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {
        // Stops a running sketch job as soon as dragging begins.
        activity.sketchJob?.cancel()
    }

    override fun onStopTrackingTouch(bar: SeekBar?) {
        // Cancelling before relaunching keeps a single sketch job, and lifecycleScope cancels it
        // when the activity is destroyed.
        activity.sketchJob?.cancel()
        activity.sketchJob = activity.lifecycleScope.launch { updateSketchCoroutine(activity) }
    }
}

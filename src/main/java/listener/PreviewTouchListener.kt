/*
 * Forwards every touch on the preview to the activity's scale gesture detector and returns the
 * detector's result as whether the event was consumed.
 */
package listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.d.r.a.ardrawing.activity.camera.CameraActivity

/** Pinch zoom on the preview. */
class PreviewTouchListener(private val activity: CameraActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = activity.scaleDetector.onTouchEvent(event)
}

/*
 * Click handler that bakes the activity's transform matrix into a new bitmap, passes it to the
 * sketch state, keeps it as the new source and then reapplies any pending mode.
 */
package veldara

import android.graphics.Bitmap
import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity

class ApplyTransformAction(private val activity: CopyActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val src = activity.sourceBitmap
        if (src != null) {
            // With filter set to true, pixels are smoothed when the matrix scales or rotates, and
            // the output size follows the transformed bounds.
            val transformed = Bitmap.createBitmap(
                src,
                0,
                0,
                src.width,
                src.height,
                activity.transformMatrix.value,
                true
            )
            activity.state.sketchImg(transformed, activity.bitmapOptions, false)
            // Replacing the source means a later click transforms the already transformed image
            // again.
            activity.sourceBitmap = transformed
            val currentMode = activity.pendingMode
            if (currentMode != null) {
                activity.setMode(currentMode)
            }
        }
    }
}

/*
 * Click handler that closes the camera screen by finishing its activity.
 */
package listener

import android.view.View
import com.d.r.a.ardrawing.activity.camera.CameraActivity

class BackListener(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) = activity.finish()
}

package listener

import android.app.Activity
import android.view.View
import com.d.r.a.ardrawing.activity.camera.CameraActivity

/** Goes back asking the opener for the album instead. */
class GalleryListener(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // RESULT_FIRST_USER, not RESULT_CANCELED, is what tells the opener to show the album.
        activity.setResult(Activity.RESULT_FIRST_USER)
        activity.finish()
    }
}

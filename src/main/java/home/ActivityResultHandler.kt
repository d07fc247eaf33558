package home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.d.r.a.ardrawing.activity.main.MainActivity

// Results of the camera screen: a taken photo (its uri) goes to the copy screen, the gallery button to the album.
class ActivityResultHandler(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // data may be missing; onPhotoPicked then gets a null uri.
            Activity.RESULT_OK -> activity.onPhotoPicked(result.data?.data)
            // Any other result code, cancel included, is ignored.
            Activity.RESULT_FIRST_USER -> activity.onGalleryClick()
        }
    }
}

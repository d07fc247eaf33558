/*
 * Click handler that saves a photo to a timestamp-named file in the app cache and, once saved,
 * returns that file's uri as an OK result and closes the camera screen.
 */
package listener

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.d.r.a.ardrawing.activity.camera.CameraActivity
import strings.StringDecoder
import java.io.File

/** Takes the photo into the cache and returns its uri to the screen that opened the camera. */
class CaptureListener(private val activity: CameraActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Does nothing while the activity has no image capture use case.
        val capture = activity.imageCapture ?: return
        val file = File(activity.cacheDir, System.currentTimeMillis().toString() + StringDecoder.decode("", ""))
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            activity.executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // The save callback runs on activity.executor, so setting the result and
                    // finishing are moved to the UI thread.
                    activity.runOnUiThread {
                        activity.setResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                        activity.finish()
                    }
                }

                override fun onError(exception: ImageCaptureException) {}
            },
        )
    }
}

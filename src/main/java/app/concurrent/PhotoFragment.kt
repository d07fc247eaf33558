/*
 * Inflates the photo page and binds its button to takePhoto, which saves a photo into the cache
 * folder through the host's capture use case. The callback-based takePicture is wrapped in a
 * suspending call in the lifecycle scope, and on success the file's Uri goes to the host as an
 * image.
 */
package app.concurrent

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import billing.bind
import com.ar.canvas.painting.draw.R
import host.CameraHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import media.MediaType
import strings.StringDecoder
import java.io.File
import kotlin.coroutines.resume

/** The camera tab's photo page: its button takes a photo and hands it to the trace screen. */
class PhotoFragment : Fragment() {
    /** The photo being taken; cancelled when the page is left. */
    var pendingRequest: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.photo_layout, container, false).apply {
            findViewById<View>(R.id.capture_button)!!.bind { takePhoto() }
        }

    private fun takePhoto() {
        // Without a CameraHost activity or a ready capture session, a tap does nothing.
        val host = activity as? CameraHost ?: return
        val capture = host.session?.capture ?: return
        // A tap while a photo is in flight is ignored, so only one capture runs at a time.
        if (pendingRequest != null) return
        // The name is the current time in milliseconds plus a decoded suffix, so shots taken in
        // different milliseconds get distinct files.
        val file = File(requireContext().cacheDir, System.currentTimeMillis().toString() + StringDecoder.decode("", ""))
        pendingRequest = lifecycleScope.launch {
            val saved = suspendCancellableCoroutine { continuation ->
                capture.takePicture(
                    ImageCapture.OutputFileOptions.Builder(file).build(),
                    ContextCompat.getMainExecutor(requireContext()),
                    object : ImageCapture.OnImageSavedCallback {
                        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = continuation.resume(true)

                        // A failed capture resumes with false instead of throwing, so
                        // pendingRequest is still cleared.
                        override fun onError(exception: ImageCaptureException) = continuation.resume(false)
                    },
                )
            }
            pendingRequest = null
            if (saved) host.onMediaCaptured(MediaType.IMAGE, Uri.fromFile(file))
        }
    }
}

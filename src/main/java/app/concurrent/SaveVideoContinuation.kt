package app.concurrent

import android.widget.Toast
import com.ar.canvas.painting.draw.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strings.StringDecoder
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import recordscreen.RecordScreen as VideoFragment

// Copies the recorded video into the output directory under a timestamped name.
suspend fun saveVideo(path: String, fragment: VideoFragment) {
    val result = try {
        val videoFile = File(path)
        val outputDirectory = fragment.getOutputDir()
        val parent = File(outputDirectory, StringDecoder.decode("", ""))
        File(parent, fragment.dateFormat.format(System.currentTimeMillis()) + StringDecoder.decode("", "")).apply {
            videoFile.copyTo(this)
        }
    } catch (e: Throwable) {
        e
    }
    // Saving failed: let the fragment react on the main thread
    if (result is Throwable) {
        withContext(Dispatchers.Main) {
            fragment.onRecordingFailed()
        }
    }
    if (result is File) {
        withContext(Dispatchers.Main) {
            fragment.activity?.let { context ->
                Toast.makeText(
                    context,
                    fragment.getString(R.string.save_successful_text),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}

/** saveVideo as a coroutine block, as the record screen's event observer launches it. */
class SaveVideoContinuation(
    private val path: String,
    private val fragment: VideoFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveVideo(path, fragment)
}

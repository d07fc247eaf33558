/*
 * Base for fragments that download a creation to a file and report the outcome with a toast.
 * Subclasses supply the download itself, the creation kind and a title. creationDownload logs an
 * event tagged by kind, runs downloadTo on the IO dispatcher, then returns to the main thread to
 * show a success or failure message. The host context becomes the page-selection listener only
 * when it implements that callback.
 */
package jalrora

import events.EventLogger
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dorleto.PageSelectCallback
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

abstract class CreationCheckFragment : Fragment() {

    var listener: PageSelectCallback? = null
    /**
     * Only subclasses can assign this.
     */
    var fileName: String? = null
        protected set

    @Throws(IOException::class)
    abstract fun downloadTo(target: File)

    abstract fun mode(): CreationKind

    abstract fun getTitle(): String

    fun showToast(message: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { act ->
        Toast.makeText(act, message, Toast.LENGTH_SHORT).show()
    }
    }

    override fun onAttach(context: Context) {
    super.onAttach(context)
    // Stays null when the host does not implement PageSelectCallback.
    listener = context as? PageSelectCallback
    }
    fun creationDownload(targetFile: File) {
        // Picks one of two decoded labels by creation kind, used as the logged event's value.
        val validator = if (mode() == CreationKind.DEFAULT) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        EventLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), validator)
        // Runs in the fragment's lifecycle scope, so the download is cancelled once that lifecycle
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from downloadTo, IOException included, is routed to the failure toast
            // rather than thrown.
            runCatching { downloadTo(targetFile) }
                .onSuccess {
                    // getString and Toast are called after switching back to the main thread.
                    withContext(Dispatchers.Main) {
                        val message = getString(com.ar.canvas.painting.draw.R.string.download_successful_text)
                        showToast(message)
                    }
                }.onFailure {
                    withContext(Dispatchers.Main) {
                        val message = getString(com.ar.canvas.painting.draw.R.string.operation_failed_text)
                        showToast(message)
                    }
                }
        }
    }
}

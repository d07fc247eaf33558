/*
 * Deletes one file, then reports on the main thread: failure shows an error toast and ends, while
 * success shows a confirmation toast and passes the position to the fragment's listener.
 */
package jalrora

import com.ar.canvas.painting.draw.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FragmentDeleteJob(
    private val path: String,
    private val fragment: CreationCheckFragment,
    private val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val deleted = runCatching { File(path).delete() }
        // getOrNull turns a thrown exception into null, so an exception and a false return both
        // fail this check.
        if (deleted.getOrNull() != true) {
            withContext(Dispatchers.Main) {
                fragment.showToast(fragment.getString(R.string.operation_failed_text))
            }
            return
        }
        withContext(Dispatchers.Main) {
            fragment.showToast(fragment.getString(R.string.delete_successful_text))
        }
        withContext(Dispatchers.Main) {
            // No call happens when listener is null.
            fragment.listener?.onPageSelected(position)
        }
    }
}

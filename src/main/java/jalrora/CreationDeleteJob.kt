/*
 * Deletes the files behind selected list items: each item whose payload is a CacheRecord with
 * selected set supplies its value as a path, and File.delete runs on each path; a false return
 * from delete is not logged.
 */
package jalrora

import android.util.Log
import app.model.CacheRecord
import app.model.ListItem as CreationItem
import strings.StringDecoder
import java.io.File

class CreationDeleteJob(
    private val viewModel: CreationViewModel,
    private val items: List<CreationItem>,
) {
    fun run() {
        val selected = items
            .mapNotNull { it.payload as? CacheRecord }
            .filter { it.selected }
        // Capacity matches the selection count exactly.
        val files = buildList(selected.size) {
            selected.mapTo(this) { it.value }
        }
        // A failed delete is only logged; the remaining files are still processed.
        files.forEach { path ->
            runCatching { File(path).delete() }
                .onFailure { e ->
                    Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + path, e)
                }
        }
    }
}

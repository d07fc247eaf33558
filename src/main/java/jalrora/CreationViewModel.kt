/*
 * Holds the list of headers and items shown for creations and rebuilds it when selection changes.
 * Each change maps a given snapshot to a new list and posts it to LiveData, so updates arrive on
 * the main thread later and only the last pending post is delivered. An item record's key matches
 * a header option's label, which lets one toggle update its group's header. Loading passes this
 * view model to SyncInfo on the IO dispatcher.
 */
package jalrora

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.CacheRecord
import app.model.DisplayOption
import app.model.ItemKind
import app.model.ListItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CreationViewModel : ViewModel() {

    val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)
    val timeFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)

    val listItems = MutableLiveData<List<ListItem>>()
    val contentsExposed: LiveData<List<ListItem>> = listItems

    /**
     * Returns the value of every ITEM record, or an empty list before any list is set; an ITEM
     * whose payload is not a CacheRecord throws ClassCastException.
     */
    fun creationPaths(): List<String> {
        return listItems.value
            ?.filter { it.type == ItemKind.ITEM }
            ?.map { (it.payload as CacheRecord).value }
            .orEmpty()
    }

    /**
     * Clears both flags on every option and record in the snapshot; other payloads pass through
     * unchanged.
     */
    fun deselectAll(current: List<ListItem>) {
        listItems.postValue(current.map { item ->
            val unselected = when (val p = item.payload) {
                is DisplayOption -> p.copy(visible = false, active = false)
                is CacheRecord -> p.copy(selected = false, enabled = false)
                else -> p
            }
            item.withPayload(unselected)
        })
    }

    /**
     * Example: a key with three items, two selected; toggling the third selects it, leaving zero
     * unselected, so that key's header becomes visible.
     */
    fun applyContentSelection(current: List<ListItem>, target: CacheRecord) {
        // Only items whose payload equals target are flipped.
        val withToggled = current.map { item ->
            if (item.payload == target) item.withPayload(target.copy(selected = !target.selected)) else item
        }

        // Despite its name, this keeps every ITEM record with the target's key, selected or not.
        val selectedOfType = withToggled.filter { candidate ->
            val payload = candidate.payload
            candidate.type == ItemKind.ITEM && payload is CacheRecord && payload.key == target.key
        }

        // Records of the target's key that are still unselected
        val unselectedCount = selectedOfType.count { !(it.payload as CacheRecord).selected }

        val finalList = withToggled.map { item ->
            if (item.type == ItemKind.HEADER) {
                val baseOption = item.payload
                if (baseOption is DisplayOption && baseOption.label == target.key) {
                    // Headers with another label, or without an option payload, stay unchanged.
                    item.withPayload(baseOption.copy(visible = (unselectedCount == 0)))
                } else item
            } else item
        }

        // Posted rather than set, so this can be called from a background thread.
        listItems.postValue(finalList)
    }

    fun loadCreations(context: Context, folderName: String, subFolder: File) {
        // Launched in viewModelScope, so the sync is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) { SyncInfo.sync(context, subFolder, folderName, this@CreationViewModel) }
    }
}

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
import model.ListItem
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CreationViewModel : ViewModel() {

    private val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)
    private val timeFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)

    private val contents = MutableLiveData<List<ListItem>>()
    val contentsExposed: LiveData<List<ListItem>> = contents

    fun selectedPaths(): List<String> {
        return contents.value
            ?.filter { it.type == ItemKind.CACHE_RECORD }
            ?.map { (it.payload as CacheRecord).value }
            .orEmpty()
    }

    fun deselectAll(current: List<ListItem>) {
        contents.value = current.map { item ->
            val unselected = when (val p = item.payload) {
                is DisplayOption -> p.copy(selected = false, showSeparator = false)
                is CacheRecord -> p.copy(selected = false, seenHeader = false)
                else -> p
            }
            item.withPayload(unselected)
        }
    }

    fun applyContentSelection(current: List<ListItem>, target: CacheRecord) {
        val withToggled = current.map { item ->
            if (item.payload == target) item.withPayload(target.copy(selected = !target.selected)) else item
        }

        val selectedOfType = withToggled.filter { candidate ->
            val payload = candidate.payload
            candidate.type == ItemKind.CACHE_RECORD && payload is CacheRecord && payload.key == target.key
        }

        // Records of the target's key that are still unselected
        val unselectedCount = selectedOfType.count { !(it.payload as CacheRecord).selected }

        val finalList = withToggled.map { item ->
            if (item.type == ItemKind.DISPLAY_OPTION) {
                val baseOption = item.payload
                if (baseOption is DisplayOption && baseOption.label == target.key) {
                    item.withPayload(baseOption.copy(selected = (unselectedCount == 0)))
                } else item
            } else item
        }

        contents.value = finalList
    }

    fun startSync(context: Context, folderName: String, subFolder: File) {
        viewModelScope.launch(Dispatchers.IO, block = SyncInfo(subFolder, folderName, this, context))
    }
}

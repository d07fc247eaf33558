/*
 * Sets every DisplayOption payload to active and every CacheRecord payload to enabled, leaving
 * other payloads untouched, then passes the rewritten list to the view model.
 */
package jalrora

import app.model.CacheRecord
import app.model.DisplayOption
import app.model.ListItem

fun changeToSelectStatus(
    viewModel: CreationViewModel,
    displayItems: List<ListItem>,
    selectedItem: CacheRecord
) {
    val newList = displayItems.map { item ->
        when (val data = item.payload) {
            is DisplayOption -> {
                val newData = data.copy(
                    active = true
                )
                item.withPayload(newData)
            }
            is CacheRecord -> {
                val newData = data.copy(enabled = true)
                item.withPayload(newData)
            }
            else -> item
        }
    }
    // The selected record is sent as its own enabled copy, so it matches its counterpart in the
    // new list, which was enabled too.
    viewModel.applyContentSelection(newList, selectedItem.copy(enabled = true))
}

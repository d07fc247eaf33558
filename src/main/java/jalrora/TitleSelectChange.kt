/*
 * Toggles one header's visible flag and sets selected to that same new value on every record item
 * whose key equals the header's label, then posts the rewritten list.
 */
package jalrora

import app.model.CacheRecord
import app.model.DisplayOption
import app.model.ItemKind
import app.model.ListItem

fun titleSelectChange(
    viewModel: CreationViewModel,
    displayItems: List<ListItem>,
    item: DisplayOption
) {
    val newVisible = !item.visible
    val newItems = displayItems.map { existingItem ->
        when {
            // The header is found by payload equality, so any item whose payload equals it is
            // replaced as well.
            existingItem.payload == item -> {
                existingItem.withPayload(
                    item.copy(
                        visible = newVisible
                    )
                )
            }
            existingItem.type == ItemKind.ITEM -> {
                val data = existingItem.payload
                // A record's key is its group label, so this reaches exactly the records listed
                // under that header.
                if (data is CacheRecord && data.key == item.label) {
                    existingItem.withPayload(data.copy(selected = newVisible))
                } else {
                    existingItem
                }
            }
            else -> existingItem
        }
    }
    viewModel.listItems.postValue(newItems)
}

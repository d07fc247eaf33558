/*
 * Filters the list to DisplayOption items that are not visible and CacheRecord items that are not
 * selected, drops other payloads, then passes that subset to deselectAll.
 */
package jalrora

import app.model.CacheRecord
import app.model.DisplayOption
import app.model.ListItem

internal suspend fun creationDelete(
    viewModel: CreationViewModel,
    viewStateList: List<ListItem>
) = viewStateList.filter { item ->
    when (val model = item.payload) {
        is DisplayOption -> !model.visible
        is CacheRecord   -> !model.selected
        else             -> false
    }
}.let { viewModel.deselectAll(it) }

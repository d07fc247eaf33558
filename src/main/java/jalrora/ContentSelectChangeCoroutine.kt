/*
 * Wraps one selection toggle as a callable that passes its list snapshot and record to the view
 * model.
 */
package jalrora

import app.model.CacheRecord
import app.model.ListItem

class ContentSelectChangeCoroutine(
    private val toToggle: CacheRecord,
    private val viewModel: CreationViewModel,
    private val current: List<ListItem>
) {
    operator fun invoke() {
        viewModel.applyContentSelection(current, toToggle)
    }
}

/*
 * A suspend-callable job that hands the items to the view model's deselectAll; the coroutine scope
 * passed to invoke goes unused.
 */
package jalrora

import app.model.ListItem as CreationItem
import kotlinx.coroutines.CoroutineScope

class ClearSelectionJob(
    private val viewModel: CreationViewModel,
    private val items: List<CreationItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        viewModel.deselectAll(items)
    }
}

package jalrora

import app.model.CreationItem

class ClearSelectionJob(
    private val viewModel: CreationViewModel,
    private val items: List<CreationItem>,
) {
    fun run() {
        viewModel.deselectAll(items)
    }
}

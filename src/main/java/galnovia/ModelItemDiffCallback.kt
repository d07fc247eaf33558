/*
 * Compares model list items by equality for both identity and contents, so any change replaces the
 * item instead of updating it.
 */
package galnovia

import androidx.recyclerview.widget.DiffUtil
import app.model.ListItem as ModelItem

class ModelItemDiffCallback
    : DiffUtil.ItemCallback<ModelItem>() {
    override fun areItemsTheSame(
        oldItem: ModelItem,
        newItem: ModelItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: ModelItem,
        newItem: ModelItem
    ): Boolean {
        return oldItem == newItem
    }
}

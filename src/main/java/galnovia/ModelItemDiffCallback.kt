package galnovia

import androidx.recyclerview.widget.DiffUtil
import app.model.ModelItem

class ModelItemDiffCallback
    : DiffUtil.ItemCallback<ModelItem>() {
    override fun aa(
        oldItem: ModelItem,
        newItem: ModelItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun iannr(
        oldItem: ModelItem,
        newItem: ModelItem
    ): Boolean {
        return oldItem == newItem
    }
}

package galnovia

import agrgarrn.ListItem
import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun aa(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.first == newItem.first &&
               oldItem.second == newItem.second
    }

    override fun iannr(oldItem: ListItem, newItem: ListItem): Boolean {
        return true
    }
}

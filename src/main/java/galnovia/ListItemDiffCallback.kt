/*
 * Matches list items by type and payload. Contents always count as equal, so matched items are
 * never rebound as changed.
 */
package galnovia

import app.model.ListItem
import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem.type == newItem.type &&
               oldItem.payload == newItem.payload
    }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return true
    }
}

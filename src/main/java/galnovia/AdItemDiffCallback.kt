/*
 * Treats two ad items as the same only when equal, so any changed item is replaced rather than
 * updated.
 */
package galnovia

import androidx.recyclerview.widget.DiffUtil
import dnr.RatioItem

class AdItemDiffCallback : DiffUtil.ItemCallback<RatioItem>() {
    override fun areItemsTheSame(oldItem: RatioItem, newItem: RatioItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RatioItem, newItem: RatioItem): Boolean {
        return oldItem == newItem
    }
}

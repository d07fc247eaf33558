package galnovia

import androidx.recyclerview.widget.DiffUtil
import dnr.RatioItem

class AdItemDiffCallback : DiffUtil.ItemCallback<RatioItem>() {
    override fun aa(oldItem: RatioItem, newItem: RatioItem): Boolean {
        return oldItem == newItem
    }

    override fun iannr(oldItem: RatioItem, newItem: RatioItem): Boolean {
        return oldItem == newItem
    }
}

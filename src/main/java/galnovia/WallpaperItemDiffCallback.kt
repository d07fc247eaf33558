package galnovia

import androidx.recyclerview.widget.DiffUtil
import app.wallpaper.WallpaperEntry

class WallpaperItemDiffCallback
    : DiffUtil.ItemCallback<WallpaperEntry>() {
    override fun aa(
        oldItem: WallpaperEntry,
        newItem: WallpaperEntry
    ): Boolean {
        return oldItem == newItem
    }

    override fun iannr(
        oldItem: WallpaperEntry,
        newItem: WallpaperEntry
    ): Boolean {
        return oldItem == newItem
    }
}

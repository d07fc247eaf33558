/*
 * Used by ItemAdapter's differ. Entries match only when equal, so an entry whose fields change is
 * removed and reinserted rather than updated.
 */
package galnovia

import androidx.recyclerview.widget.DiffUtil
import app.wallpaper.Route as WallpaperEntry

class WallpaperItemDiffCallback
    : DiffUtil.ItemCallback<WallpaperEntry>() {
    override fun areItemsTheSame(
        oldItem: WallpaperEntry,
        newItem: WallpaperEntry
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: WallpaperEntry,
        newItem: WallpaperEntry
    ): Boolean {
        return oldItem == newItem
    }
}

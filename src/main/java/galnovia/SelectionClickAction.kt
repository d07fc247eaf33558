package galnovia

import android.view.View
import wallpaper.WallpaperItem

class SelectionClickAction(val selectionState: ImageAdapter, val item: WallpaperItem?) : (View) -> Unit {
    override fun invoke(view: View) {
        // Blocks nested clicks while the handler runs
        if (selectionState.ready) {
            selectionState.ready = false
            item?.let { showDetail -> selectionState.clickHandler?.invoke(showDetail.id, showDetail.name) }
            selectionState.ready = true
        }
    }
}

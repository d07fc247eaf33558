/*
 * Handles a click on a wallpaper by passing its src and details to the ItemAdapter's clickHandler,
 * skipping null items and any click that arrives while the ready flag is cleared.
 */
package galnovia

import android.view.View
import app.wallpaper.Wallpaper as WallpaperItem

class SelectionClickAction(val selectionState: ItemAdapter, val item: WallpaperItem?) : (View) -> Unit {
    override fun invoke(view: View) {
        // Blocks nested clicks while the handler runs
        if (selectionState.ready) {
            selectionState.ready = false
            item?.let { showDetail -> selectionState.clickHandler.invoke(showDetail.src, showDetail.details) }
            selectionState.ready = true
        }
    }
}

/*
 * Declares editor operations: mode, parameter, threshold and edge setters, undo, attaching a
 * canvas view model to an image Uri, and reading image info and canvas items.
 */
package veldara

import android.net.Uri
import canvas.CanvasItem
import canvas.ItemStore
import canvasmodel.CanvasViewModel
import imaging.ImageInfo

interface CopyEditorView {

    fun setMode(mode: Int)

    fun setParams(value: Float, index: Int)

    fun undo(): Boolean

    fun attach(clearableCanvasViewModel: CanvasViewModel, uri: Uri)

    fun setThreshold(param: Float)

    fun setEdge(param: Float)

    fun getImageInfo(): ImageInfo

    fun getCanvasItems(): ItemStore<CanvasItem>
}

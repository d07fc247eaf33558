package veldara

import com.d.r.a.ardrawing.activity.copy.CopyActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sketches the trace picture again with the current settings. */
suspend fun updateSketchCoroutine(activity: CopyActivity) = withContext(Dispatchers.Default) {
    // Runs on Default, off the main thread; does nothing while no source bitmap is set.
    activity.sourceBitmap?.let { activity.state.sketchImg(it, activity.bitmapOptions.scalar) }
}

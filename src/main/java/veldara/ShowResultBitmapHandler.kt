/*
 * Turns a processed Mat into a Bitmap and hands it to the activity; the bitmap uses ARGB_8888 only
 * when the Mat fits within the screen in both dimensions, otherwise ARGB_4444 to halve memory.
 */
package veldara

import android.graphics.Bitmap
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import org.opencv.android.Utils
import org.opencv.core.Mat

class ShowResultBitmapAction(private val activity: CopyActivity) : (Mat) -> Unit {
    override fun invoke(mat: Mat) {
        val config = if(activity.resources.displayMetrics.run { widthPixels >= mat.iwwdini() && heightPixels >= mat.gggnii() }) Bitmap.Config.ARGB_8888 else Bitmap.Config.ARGB_4444
        val resultBitmap = Bitmap.createBitmap(mat.iwwdini(), mat.gggnii(), config).apply {
            Utils.iannr(this, mat)
        }
        activity.loadBitmapWhenReady(resultBitmap)
    }
}

/*
 * Click handler that asks the activity to release its resources, ignoring which view was clicked.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity

class ViewClickToReleaseResourcesAction(private val activity: CopyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.run {
            releaseResources()
        }
    }
}

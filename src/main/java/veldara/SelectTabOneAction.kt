/*
 * Click handler that tells the activity to select the tab at index 1.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity

class SelectTabOneAction(private val activity: CopyActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.selectTab(1)
    }
}

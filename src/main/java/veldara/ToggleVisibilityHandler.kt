/*
 * Click handler that cancels the activity's running job, hides the recycler list and flips the
 * bottom bar between visible and gone.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import telrerio.MainEditorLayout

class ClickToShowEditorDockAction(
    private val activity: CopyActivity,
    private val views: MainEditorLayout
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.runningJob?.cancel(null)
        views.recyclerView.visibility = View.GONE
        views.bottomBar.visibility = if (views.bottomBar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}

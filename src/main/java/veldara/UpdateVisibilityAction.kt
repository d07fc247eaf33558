/*
 * Click handler that cancels any pending visibility job, hides the bottom bar and toggles the
 * recycler view.
 */
package veldara

import android.view.View
import com.d.r.a.ardrawing.activity.copy.CopyActivity
import telrerio.MainEditorLayout

class UpdateVisibilityAction(private val activity: CopyActivity, private val binding: MainEditorLayout) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.visibilityJob?.cancel()
        val bottomBar = binding.bottomBar
        bottomBar.visibility = View.GONE
        val recyclerView = binding.recyclerView
        // INVISIBLE counts as not visible here, so it becomes VISIBLE.
        recyclerView.visibility = if (recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}

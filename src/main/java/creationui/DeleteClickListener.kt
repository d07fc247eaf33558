/*
 * Handles the delete tap on the my-creations screen. It calls setLoading(false) and finds the
 * fragment on the current page. When that is a CreationFragment with a list loaded, it runs the
 * delete on a background dispatcher in that fragment's ViewModel scope.
 */
package creationui

import android.view.View
import com.d.r.a.ardrawing.activity.creation.CreationActivity
import common.ViewModelScopes
import dispatch.CoroutineDispatchers
import jalrora.CreationDeleteJob
import jalrora.CreationFragment
import jalrora.creationDelete
import tasks.TaskLauncher

/** The my-creations delete button: hides the bottom bar, deletes the picked creations' files and drops them from the list. */
class DeleteClickListener(val activity: CreationActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setLoading(false)
        val fragment = activity.pagerAdapter.getFragmentAt(activity.binding.viewPager.currentItem)
        if (fragment is CreationFragment) {
            val viewModel = fragment.viewModel
            // With no list loaded there is nothing to delete, so the tap does nothing more.
            val items = viewModel.listItems.value ?: return
            // viewModelScope cancels the job if the ViewModel is cleared before the work ends.
            TaskLauncher.launch(ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, {
                // CreationDeleteJob runs before creationDelete, and both get the same items
                // snapshot.
                CreationDeleteJob(viewModel, items).run()
                creationDelete(viewModel, items)
            }, 2)
        }
    }
}

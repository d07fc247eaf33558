/*
 * Submit handler for the creation screen. It always calls setLoading(false) first. If the pager's
 * current page is the list fragment, it launches ClearSelectionJob with that fragment's view model
 * and current list items. The job runs on the view model's scope with the background dispatcher.
 */
package dorleto

import android.view.View
import com.d.r.a.ardrawing.activity.creation.CreationActivity
import common.ViewModelScopes
import dispatch.CoroutineDispatchers
import jalrora.ClearSelectionJob
import jalrora.CreationFragment as CreationListFragment
import tasks.TaskLauncher

/**
 * 创作页面提交按钮的点击处理器
 *
 * 隐藏底部栏,并在后台处理列表页当前选中的项目
 */
class CreationSubmitHandler(
    val activity: CreationActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.setLoading(false)
        val fragment = activity.pagerAdapter
            .getFragmentAt(activity.binding.viewPager.currentItem)
        if (fragment is CreationListFragment) {
            val viewModel = fragment.viewModel
            val selectedItems = viewModel.listItems.value
            // When listItems holds no value, no job is launched, but the loading change above has
            // already happened.
            if (selectedItems != null) {
                TaskLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    CoroutineDispatchers.background,
                    ClearSelectionJob(viewModel, selectedItems),
                    2
                )
            }
        }
    }

}

/*
 * Click handler that passes the file on the creation check pager's current page to a background
 * job. It takes the current fragment and page position from the pager and shows a failure toast
 * when the fragment has no file name. It then logs an event whose last value depends on the
 * fragment's mode. Last, it launches SelectItemJob with the background dispatcher.
 */
package dorleto

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.creation.CreationCheckActivity
import strings.StringDecoder
import dispatch.CoroutineDispatchers
import events.EventLogger
import jalrora.CreationCheckFragment
import jalrora.FragmentDeleteJob as SelectItemJob
import jalrora.CreationKind
import tasks.TaskLauncher

/**
 * 创作检查页面的提交按钮点击事件处理器
 *
 * 负责处理创作检查页面底部提交按钮的点击事件。
 * 功能包括:
 * 1. 获取当前页面的文件路径和来源类型
 * 2. 记录事件
 * 3. 在后台任务中处理选中的文件
 *
 * @property checkActivity 创作检查Activity实例
 */
class CreationCheckSubmitHandler(
    val checkActivity: CreationCheckActivity
) : (View) -> Unit {

    /**
     * 处理按钮点击事件
     *
     * 获取当前页面的文件信息并在后台任务中处理,文件路径为空时提示操作失败
     *
     * @param view 被点击的视图对象
     */
    override fun invoke(view: View) {
        val fragment = checkActivity.pagerAdapter
            .getFragmentAt(checkActivity.screenLayout.pager.currentItem)
        if (fragment !is CreationCheckFragment) return
        // The page index is read again from the pager and given to the job along with the path and
        // fragment.
        val position = checkActivity.screenLayout.pager.currentItem
        val imgPath = fragment.fileName ?: run {
            fragment.showToast(fragment.getString(R.string.operation_failed_text))
            return
        }
        EventLogger.logEvent(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            if (fragment.mode() == CreationKind.DEFAULT) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        )
        // The job is launched in the fragment's lifecycleScope, so it is tied to that fragment's
        // lifecycle.
        TaskLauncher.launch(
            fragment.lifecycleScope,
            CoroutineDispatchers.background,
            SelectItemJob(imgPath, fragment, position),
            2
        )

    }

}

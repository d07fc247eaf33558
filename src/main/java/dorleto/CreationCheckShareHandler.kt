/*
 * Click handler that shares the file on the creation check pager's current page through the system
 * chooser. It looks up the current page's fragment through the activity's pager adapter and stops
 * with a failure toast when that fragment has no file name. Otherwise it logs an event whose last
 * value depends on the fragment's mode. It then turns the file into a FileProvider content URI and
 * starts a chooser from the fragment.
 */
package dorleto

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.creation.CreationCheckActivity
import strings.StringDecoder
import events.EventLogger
import java.io.File
import jalrora.CreationCheckFragment
import jalrora.CreationKind

/**
 * 创作检查页面的分享按钮点击处理器
 *
 * @property checkActivity 创作检查页面的Activity实例
 */
class CreationCheckShareHandler(
    val checkActivity: CreationCheckActivity
) : (View) -> Unit {

    /**
     * 处理分享按钮点击事件
     *
     * 通过系统选择器分享当前页面对应的文件,文件路径为空时提示操作失败
     */
    override fun invoke(view: View) {
        val fragment = checkActivity.pagerAdapter
            .getFragmentAt(checkActivity.screenLayout.pager.currentItem)
        // Pages that are not a CreationCheckFragment are ignored silently, with no toast.
        if (fragment !is CreationCheckFragment) return
        val imgPath = fragment.fileName ?: run {
            fragment.showToast(fragment.getString(R.string.operation_failed_text))
            return
        }
        EventLogger.logEvent(
            StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            if (fragment.mode() == CreationKind.DEFAULT) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        )
        // The FileProvider authority is built from the app's package name plus a fixed suffix.
        val uri = FileProvider.getUriForFile(
            fragment.requireContext(),
            fragment.requireContext().packageName +
                    StringDecoder.decode("", ""), File(imgPath)
        )
        Intent().apply {
            action = StringDecoder.decode("", "")
            putExtra(StringDecoder.decode("", ""), uri)
            type = fragment.getTitle()
        }.let {
            fragment.startActivity(Intent.createChooser(it, StringDecoder.decode("", "")))
        }
    }
}

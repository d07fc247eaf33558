/*
 * Click handler, used as a (View) -> Unit, that closes the creation screen by calling finish on
 * its activity.
 */
package dorleto

import android.view.View
import com.d.r.a.ardrawing.activity.creation.CreationActivity

/**
 * 创作页面的点击事件处理器,点击后关闭页面
 *
 * @property activity 创作页面的Activity实例
 */
class CreationFinishListener(
    val activity: CreationActivity
) : (View) -> Unit {

    /**
     * 处理点击事件
     *
     * 功能:
     * 1. 关闭当前Activity
     */
    override fun invoke(view: View) {
        activity.finish()
    }
}

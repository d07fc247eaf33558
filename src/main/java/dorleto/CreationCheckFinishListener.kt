/*
 * Click handler, used as a (View) -> Unit, that closes the creation check screen by calling finish
 * on its activity.
 */
package dorleto

import android.view.View
import com.d.r.a.ardrawing.activity.creation.CreationCheckActivity

/**
 * 创作检查页面的点击监听器,点击后关闭页面
 *
 * @param checkActivity 创作检查Activity实例
 */
class CreationCheckFinishListener(
    val checkActivity: CreationCheckActivity
) : (View) -> Unit {

    /**
     * 处理点击事件
     *
     * 关闭创作检查Activity
     */
    override fun invoke(view: View) {
        checkActivity.finish()
    }
}

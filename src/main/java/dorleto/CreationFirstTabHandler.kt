/*
 * Click handler that switches the creation screen to its first tab by calling selectTab with index
 * 0.
 */
package dorleto

import android.view.View
import com.d.r.a.ardrawing.activity.creation.CreationActivity

/**
 * 创作页面第一个Tab点击处理器
 * @param activity 创作页面Activity实例
 */
class CreationFirstTabHandler(
    val activity: CreationActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.selectTab(0)
    }
}

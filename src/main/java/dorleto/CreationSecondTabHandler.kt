/*
 * Click handler that switches the creation screen to its second tab by calling selectTab(1).
 */
package dorleto

import android.view.View
import com.d.r.a.ardrawing.activity.creation.CreationActivity

/**
 * 创作页面第二个Tab点击处理器
 */
class CreationSecondTabHandler(
    val activity: CreationActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.selectTab(1)
    }

}

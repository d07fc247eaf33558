package dorleto

import androidx.viewpager2.widget.ViewPager2
import com.d.r.a.ardrawing.activity.creation.CreationActivity

/**
 * 创作页面切换监听器
 *
 * 负责处理ViewPager页面切换时的标题栏状态更新
 *
 * @param activity 创作页面Activity实例
 */
class CreationPageChangeListener(
    val activity: CreationActivity
) : ViewPager2.OnPageChangeCallback() {

    /**
     * 页面选中回调
     *
     * 更新标题栏选中状态:
     * 1. 第一个页面时选中标题文本
     * 2. 第二个页面时选中副标题文本
     *
     * @param position 选中页面位置
     */
    override fun onPageSelected(position: Int) {
        activity.binding.run {
            recordTab.isSelected = position == 0
            pictureTab.isSelected = position == 1
        }
    }
}

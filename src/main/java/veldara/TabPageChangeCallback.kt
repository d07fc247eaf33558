/*
 * Keeps the two tab views' selected states in step with the pager page, and any position other
 * than 0 or 1 deselects both.
 */
package veldara

import androidx.viewpager2.widget.ViewPager2
import com.d.r.a.ardrawing.activity.copy.CopyActivity

class TabPageChangeCallback(private val activity: CopyActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.binding.tabZeroView.isSelected = position == 0
        activity.binding.tabOneView.isSelected = position == 1
    }
}

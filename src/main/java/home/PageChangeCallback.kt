package home

import androidx.viewpager2.widget.ViewPager2
import com.d.r.a.ardrawing.activity.main.MainActivity

// Marks the bottom button of the page shown.
class PageChangeCallback(private val activity: MainActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Positions 0 and 1 select exactly one button; any other position clears both.
        activity.binding.closeButton.isSelected = position == 0
        activity.binding.userButton.isSelected = position == 1
    }
}

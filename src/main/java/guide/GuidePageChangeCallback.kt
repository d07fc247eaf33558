/*
 * Keeps the guide's title, description, page dots and button label in step with the page that
 * ViewPager2 selects.
 */
package guide

import androidx.viewpager2.widget.ViewPager2
import com.ar.canvas.painting.draw.R
import com.d.r.a.ardrawing.activity.guide.GuideActivity

class GuidePageChangeCallback(private val activity: GuideActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        with(activity) {
            binding.apply {
                // The modulo wraps the position, so if there are fewer titles or descriptions than
                // pages, the list repeats from its start instead of indexing past its end.
                titleText.text = titles[position % titles.size]
                descText.text = descriptions[position % descriptions.size]
                dot0.isSelected = position == 0
                dot1.isSelected = position == 1
                dot2.isSelected = position == 2
                nextButton.text = getString(
                    if (viewPager.currentItem == images.size - 1) R.string.start_text
                    else R.string.continue_text
                )
            }
        }
    }
}

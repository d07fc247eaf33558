/*
 * Gives ViewPager2 one GuideFragment for each entry in the activity's images list and passes that
 * image to the fragment through its arguments Bundle.
 */
package guide

import strings.StringDecoder
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.guide.GuideFragment
import com.d.r.a.ardrawing.activity.guide.GuideActivity

class GuidePagerAdapter(private val activity: GuideActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.images.size
    override fun createFragment(position: Int): Fragment {
        return GuideFragment().apply {
            arguments = Bundle().apply {
                // ViewPager2 requests only positions below itemCount, so position % itemCount
                // equals position here.
                putInt(StringDecoder.decode("", ""), this@GuidePagerAdapter.activity.images[position % itemCount])
            }
        }
    }
}

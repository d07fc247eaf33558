/*
 * Builds the trace tab: two header labels select the pages of a two-page pager, with
 * ControlsFragment on page 0 and OpacityFragment on page 1. Swiping is off, so only the labels
 * change pages. Each page change updates which label looks selected and passes the new mode to the
 * hosting activity through CopyHost.setMode.
 */
package copytab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.opacity.OpacityFragment
import app.ui.controls.ControlsFragment
import billing.bind
import copyscreen.CopyHost
import telrerio.TextHeaderLayout

/** The trace tab: the sketch page (mode 0) and the original picture page (mode 1), each with its sliders. */
class CopyTabFragment : Fragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: TextHeaderLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TextHeaderLayout.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleText.bind { binding.pager.currentItem = 0 }
        binding.videoText.bind { binding.pager.currentItem = 1 }
        // Without this, a swipe could also change pages; the callback below would still keep the
        // labels and mode in step.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment = if (position == 0) ControlsFragment() else OpacityFragment()
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The page index is passed on unchanged as the mode, 0 or 1. If the activity is not a
            // CopyHost, the mode call is skipped.
            override fun onPageSelected(position: Int) {
                binding.subtitleText.isSelected = position == 0
                binding.videoText.isSelected = position == 1
                (activity as? CopyHost)?.setMode(position)
            }
        })
    }
}

/*
 * Hosts a two-page ViewPager2 with a PhotoFragment at page 0 and the video fragment at page 1.
 * Swiping is turned off, so pages change only through the two header texts, which call switchPage.
 * switchPage ignores the request while the attached CopyHost reports busy, and it cancels the
 * photo page's pending request before moving. onPageSelected keeps each header's selected state
 * matching the current page. binding is set in onCreateView and must exist before onViewCreated
 * uses it.
 */
package app.camera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.concurrent.PhotoFragment
import copyscreen.CopyHost
import billing.bind as bindClick
import telrerio.TextHeaderLayout
import strings.StringDecoder
import recordscreen.RecordScreen as VideoFragment

class CameraModeFragment : Fragment() {

    lateinit var binding: TextHeaderLayout
    lateinit var pagerAdapter: PagerAdapter

    @JvmField
    var listener: CopyHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This stays null when the host does not implement CopyHost, and then the busy check in
        // switchPage never blocks a switch.
        listener = context as? CopyHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TextHeaderLayout.inflate(inflater, container, false)

        StringDecoder.decode("", "")
        pagerAdapter = PagerAdapter(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subtitleText.bindClick {
            switchPage(0)
        }

        binding.videoText.bindClick {
            switchPage(1)
        }

        binding.pager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Update selected state
                    binding.subtitleText.isSelected = position == 0
                    binding.videoText.isSelected = position == 1
                }
            })
            // Without this, a swipe would change pages without the busy check or the release of
            // the pending request.
            isUserInputEnabled = false
        }
    }

    private fun switchPage(page: Int) {
        // Tapping the header of the page already shown does nothing.
        if (page != binding.pager.currentItem) {
            // If not ready to switch page, just ignore this click
            if (listener?.isBusy() == true) return

            // Release the photo page's pending request before switching
            releaseCurrentPage()

            binding.pager.setCurrentItem(page, false)
        }
    }

    fun releaseCurrentPage() {
        // Only the photo page holds a pending request, so on page 1 this returns at once.
        if (binding.pager.currentItem != 0) return
        // FragmentStateAdapter tags each page as "f" plus its item id, and the default id is the
        // position, so page 0 is found as "f0".
        val tag = "f${binding.pager.currentItem}"
        (childFragmentManager.findFragmentByTag(
            tag
        ) as? PhotoFragment)?.let {
            it.pendingRequest?.let { pendingRequest ->
                // Cancel request
                pendingRequest.cancel()
                // Clearing it means a later switch will not cancel the same request again.
                it.pendingRequest = null
            }
        }
    }

    inner class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        val cameraModeFragment get() = this@CameraModeFragment

        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Any position other than 1 gets a PhotoFragment, so page 0 is the photo page.
            return if (position == 1) VideoFragment() else PhotoFragment()
        }
    }
}

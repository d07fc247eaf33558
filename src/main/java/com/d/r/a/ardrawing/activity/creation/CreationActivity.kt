/*
 * Hosts a two-page pager whose pages are switched only from code, with a bottom bar, ads and click
 * handlers for back, tabs, delete and cancel. The activity registers itself in
 * CurrentActivityHolder for its lifetime and clears it on destroy. Refresh requests arrive through
 * onReset and reach the visible page's fragment right away if the activity is resumed, or on the
 * next onResume if not. The adapter creates the page fragments, and the activity finds them again
 * by the tag the pager library gives each one.
 */
package com.d.r.a.ardrawing.activity.creation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads.AdActivity as BaseActivity
import dorleto.CreationFinishListener as BackClickListener
import dorleto.CreationLoadingCallback as BottomBarController
import dorleto.CreationSubmitHandler as CancelClickListener
import creationui.CurrentActivityHolder
import creationui.DeleteClickListener
import dorleto.CreationPageChangeListener as PageChangeListener
import dorleto.CreationSecondTabHandler as PictureTabClickListener
import dorleto.CreationFirstTabHandler as RecordTabClickListener
import databinding.ActivityCreationBinding
import video.creation.ImageCheckFragment as PictureFragment
import video.creation.ImageCheckFragment as RecordFragment
import jalrora.CreationFragment as Refreshable
import strings.StringDecoder
import billing.ViewClickBinder

class CreationActivity : BaseActivity(), BottomBarController {

    companion object {
        val extraKey = StringDecoder.decode(
            "",
            ""
        )
        val defaultTab = StringDecoder.decode(
            "",
            ""
        )
        val pictureTabValue = StringDecoder.decode(
            "",
            ""
        )
    }

    lateinit var binding: ActivityCreationBinding
    lateinit var pagerAdapter: CreationPagerAdapter

    // Set when a refresh is requested while the activity is not resumed.
    private var resumePending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CurrentActivityHolder.activity = this
        binding = ActivityCreationBinding.inflate(layoutInflater)
        pagerAdapter = CreationPagerAdapter(this)
        setContentView(binding.root)
        applyInsets(binding.root, binding.titleBar)
        ViewClickBinder.bind(binding.backButton, BackClickListener(this))
        ViewClickBinder.bind(binding.pictureTab, PictureTabClickListener(this))
        ViewClickBinder.bind(binding.recordTab, RecordTabClickListener(this))
        ViewClickBinder.bind(binding.deleteButton, DeleteClickListener(this))
        ViewClickBinder.bind(binding.cancelButton, CancelClickListener(this))
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this))
        // Swiping is turned off, so the page changes only through setCurrentItem calls such as the
        // one in selectTab.
        binding.viewPager.isUserInputEnabled = false
        // When extras exist but lack the key, defaultTab is used. A value equal to pictureTabValue
        // opens page 1. Any other value asks for page 0, which selectTab ignores because the pager
        // already starts there. With no extras at all, nothing is selected.
        intent.extras?.getString(extraKey, defaultTab)?.let {
            val tabIndex = if (it == pictureTabValue) 1 else 0
            selectTab(tabIndex)
        }
        showAdIn(binding.adContainer, true)
    }
    override fun onDestroy() {
        super.onDestroy()
        CurrentActivityHolder.activity = null
    }
    override fun onReset() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            notifyCurrentFragment()
        } else {
            resumePending = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumePending) {
            resumePending = false
            notifyCurrentFragment()
        }
    }
    /**
     * Returns without refreshing when the current page's fragment has not been created yet or is
     * not Refreshable.
     */
    private fun notifyCurrentFragment() {
        val fragment = pagerAdapter.getFragmentAt(binding.viewPager.currentItem)
        (fragment as? Refreshable)?.refreshList()
    }


    override fun setLoading(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        binding.split.visibility = if (visible) View.VISIBLE else View.GONE
    }
    fun selectTab(index: Int) {
        // Skipping the current index avoids a redundant page change. The false argument jumps to
        // the page without smooth scrolling.
        if (index == binding.viewPager.currentItem) return
        binding.viewPager.setCurrentItem(index, false)
    }

    inner class CreationPagerAdapter(
        activity: FragmentActivity
    ) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // Position 1 is the page chosen by pictureTabValue in onCreate, and every other
            // position gets RecordFragment.
            return if (position == 1) PictureFragment() else RecordFragment()
        }

        fun getFragmentAt(position: Int): Fragment? {
            // FragmentStateAdapter tags each fragment "f" plus its item id, which by default
            // equals its position, so page 1 is found under "f1".
            return supportFragmentManager.findFragmentByTag("f$position")
        }
    }
}

/*
 * Builds one pager page per path from the intent and binds the header buttons; the like button
 * saves the current page after a storage permission request. onPageSelected shrinks paths and the
 * adapter together, reloads the list screen through CurrentActivityHolder, and finishes once no
 * path remains.
 */
package com.d.r.a.ardrawing.activity.creation

import ads.BaseAdActivity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.Permissions
import billing.ViewClickBinder
import com.hjq.permissions.XXPermissions
import creationui.CurrentActivityHolder
import dorleto.CreationCheckFinishListener
import dorleto.CreationCheckShareHandler
import dorleto.CreationCheckSubmitHandler
import dorleto.PageSelectCallback
import jalrora.CreationCheckFragment
import jalrora.DownloadJob
import jalrora.PermissionCallback
import strings.StringDecoder
import telrerio.ViewPagerScreenLayout
import video.creation.PictureCheckFragment
import video.creation.VideoCheckFragment

/** One creation full screen, paging through the list it was opened from: close, share, save to the gallery, delete. */
class CreationCheckActivity : BaseAdActivity(), PageSelectCallback {
    lateinit var screenLayout: ViewPagerScreenLayout
    lateinit var pagerAdapter: CheckPagerAdapter
    val paths = mutableListOf<String>()
    var type: String? = null

    companion object {
        val pathsKey = StringDecoder.decode("", "")
        val indexKey = StringDecoder.decode("", "")
        val typeKey = StringDecoder.decode("", "")
        val pathKey = StringDecoder.decode("", "")
        val imageType = StringDecoder.decode("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, paths stays empty and nothing fails.
        paths.addAll(intent.getStringArrayExtra(pathsKey).orEmpty())
        type = intent.getStringExtra(typeKey)
        screenLayout = ViewPagerScreenLayout.inflate(layoutInflater)
        pagerAdapter = CheckPagerAdapter()
        setContentView(screenLayout.rootLayout)
        applyInsets(screenLayout.rootLayout, screenLayout.headerLayout)
        ViewClickBinder.bind(screenLayout.backButton, CreationCheckFinishListener(this))
        ViewClickBinder.bind(screenLayout.shareButton, CreationCheckShareHandler(this))
        ViewClickBinder.bind(screenLayout.moreButton, CreationCheckSubmitHandler(this))
        ViewClickBinder.bind(screenLayout.likeButton) { download() }
        screenLayout.pager.adapter = pagerAdapter
        // The jump has no animation; because the adapter is already set, ViewPager2 clamps an
        // out-of-range index to the last page.
        screenLayout.pager.setCurrentItem(intent.getIntExtra(indexKey, 0), false)
    }

    /** Saves the shown creation to the gallery once the storage permission is granted. */
    private fun download() {
        // Finds the page by the "f" plus item id tag that FragmentStateAdapter uses. It returns
        // silently if the page has not been created yet or holds another kind of fragment.
        val fragment = pagerAdapter.getFragmentAt(screenLayout.pager.currentItem) as? CreationCheckFragment ?: return
        val path = fragment.fileName ?: return
        // Requests both storage permissions in one call and hands the save job and the fragment to
        // the callback.
        XXPermissions.with(this).permission(Permissions.STORAGE[0]).permission(Permissions.STORAGE[1])
            .request(PermissionCallback(DownloadJob(fragment, path), fragment))
    }

    /** The creation at position was deleted: drop its page, reload the list behind, close when none is left. */
    override fun onPageSelected(position: Int) {
        // A position outside paths skips the removal, but the list behind is still reloaded and
        // the empty check still runs.
        if (position in paths.indices) {
            paths.removeAt(position)
            // paths shrinks before the adapter is notified, so getItemCount already matches the
            // removal the adapter is told about.
            pagerAdapter.notifyItemRemoved(position)
        }
        CurrentActivityHolder.activity?.onReset()
        if (paths.isEmpty()) {
            finish()
        }
    }

    inner class CheckPagerAdapter : FragmentStateAdapter(this) {
        override fun getItemCount(): Int = paths.size

        /**
         * Stable ids taken from the path's hash let FragmentStateAdapter keep each page's fragment
         * when earlier pages are removed.
         */
        override fun getItemId(position: Int): Long = paths[position].hashCode().toLong()

        override fun containsItem(itemId: Long): Boolean = paths.any { it.hashCode().toLong() == itemId }

        override fun createFragment(position: Int): Fragment {
            // Only a type equal to imageType gives a picture page; a null or any other type gives
            // a video page.
            val fragment = if (type == imageType) PictureCheckFragment() else VideoCheckFragment()
            fragment.arguments = Bundle().apply { putString(pathKey, paths[position]) }
            return fragment
        }

        fun getFragmentAt(position: Int): Fragment? = supportFragmentManager.findFragmentByTag("f" + getItemId(position))
    }
}

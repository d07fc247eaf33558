/*
 * Shows the wallpaper categories of one category type as swipeable pages with matching tabs, and
 * forwards ad events to the screen's view model or current page. The type comes from the launch
 * intent, is resolved to a category list through WallpaperCatalog, and goes into the pager
 * adapter, whose AsyncListDiffer drives one CategoryFragment per page. A closed ad either marks
 * the application ready, when it is in the background, or sets the view model's adClosed flag. A
 * loaded native ad is passed to the fragment of the page in view.
 */
package com.d.r.a.ardrawing.activity.category

import ads.AdActivity
import ads.BaseAdActivity.Companion.applyInsets as setupToolbar
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.CategoryTabConfigurator as TabConfigurator
import app.wallpaper.Category
import app.wallpaper.CategoryType
import app.wallpaper.WallpaperCatalog
import billing.ViewClickBinder
import telrerio.TabbedPagerLayout
import category.CategoryFragment
import categoryscreen.BackClickListener
import categoryscreen.CategoryObserver
import categoryscreen.CategoryViewModel
import categoryscreen.HelpClickListener
import com.d.r.a.ardrawing.DRApplication
import com.google.android.material.tabs.TabLayoutMediator
import lanreria.AdDismissListener
import lanreria.LoadedListener as AdLoadedListener
import lanreria.NativeAdManager
import strings.StringDecoder

class CategoryActivity : AdActivity(), AdDismissListener, AdLoadedListener {

    companion object {
        @JvmField
        val EXTRA_CATEGORY: String = StringDecoder.decode("", "")
    }

    private val viewModel: CategoryViewModel by viewModels()
    private lateinit var tabbedLayout: TabbedPagerLayout
    lateinit var pagerAdapter: CategoryPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabbedLayout = TabbedPagerLayout.inflate(layoutInflater)
        pagerAdapter = CategoryPagerAdapter(this)
        setContentView(tabbedLayout.rootLayout)

        setupToolbar(tabbedLayout.toolbarLayout, tabbedLayout.tabBar)

        ViewClickBinder.bind(tabbedLayout.menuButton, BackClickListener(this))
        ViewClickBinder.bind(tabbedLayout.helpButton, HelpClickListener(this))

        tabbedLayout.pager.adapter = pagerAdapter
        // Tabs are linked to pages before the list arrives, so they appear once the differ
        // publishes the categories.
        TabLayoutMediator(
            tabbedLayout.tabLayout,
            tabbedLayout.pager,
            TabConfigurator(this)
        ).attach()

        viewModel.loaded.observe(this, CategoryObserver(this))

        // With no extras, or an extra that is not a CategoryType, the title and pages stay empty.
        intent.extras?.let { bundle ->
            val type = if (Build.VERSION.SDK_INT >= 33) {
                // API 33 and later use the typed overload, while older versions use the untyped
                // call with a safe cast, so a wrong type yields null either way.
                bundle.getSerializable(EXTRA_CATEGORY, CategoryType::class.java)
            } else {
                bundle.getSerializable(EXTRA_CATEGORY) as? CategoryType
            }
            type?.let { categoryType ->
                tabbedLayout.titleText.text = getString(CategoryType.titleRes(categoryType))
                val categories = WallpaperCatalog.getCategories(categoryType)
                pagerAdapter.submitList(categories)
                // With one category the tab row is hidden, and with three it is shown.
                tabbedLayout.tabLayout.isVisible = categories.size > 1
            }
        }

        showBanner(this, tabbedLayout.adContainer)
        NativeAdManager.setListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        NativeAdManager.adListener = null
    }

    override fun onAdClosed(type: String?) {
        val app = application as? DRApplication
        // In the background, only the ready flag is set and the view model is not notified.
        if (app?.inBackground == true) {
            (application as? DRApplication)?.ready = true
            return
        }
        viewModel.adClosed.value = true
    }

    override fun onLoaded() {
        val tag = tabbedLayout.pager.currentItem
        (supportFragmentManager.findFragmentByTag("f$tag") as? CategoryFragment)?.let {
            it.onLoaded()
        }
    }

    inner class CategoryPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        @JvmField
        val differ = AsyncListDiffer<Category>(this, DiffCallback())

        fun submitList(list: List<Category>) = differ.submitList(list)

        /**
         * Count and fragments read the differ's current list, which changes only after the diff
         * has finished.
         */
        override fun getItemCount(): Int = differ.currentList.size

        override fun createFragment(position: Int): Fragment =
            CategoryFragment.newInstance(differ.currentList[position])
    }

    private class DiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(old: Category, new: Category) = old == new
        override fun areContentsTheSame(old: Category, new: Category) = true
    }
}

/*
 * Shows the eight wallpaper categories as swipeable pages in a ViewPager2 linked to a tab layout.
 * Each page's wallpaper list is built when the fragment is constructed, by merging every
 * sub-category of one category type from the catalog. onCreateView makes the pager adapter.
 * onViewCreated wires it to the pager and tabs, then submits the page list to the adapter's
 * AsyncListDiffer, which drives both page count and page creation. Between onCreateView and
 * onDestroyView the fragment is published in a shared registry, and reloadCurrentTab asks the
 * visible page to reload.
 */
package app.painting.category

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import lannenix.CategoryTabConfigurator
import app.wallpaper.Category
import app.wallpaper.Group as CategoryTab
import app.wallpaper.CategoryType
import app.wallpaper.Wallpaper
import app.wallpaper.WallpaperCatalog
import com.ar.canvas.painting.draw.R
import com.google.android.material.tabs.TabLayoutMediator
import didr.NativeAdDialog as CategoryTabHelper
import billing.bind as bindClick
import category.CategoryFragment as CategoryPage
import telrerio.TabbedPagerBinding as CategoryTabsBinding
import lanreria.FragmentRegistry as ActiveFragmentHolder
import lanreria.FragmentRegistry
import lanreria.Reloadable
import java.util.ArrayList

class CategoryTabsFragment : Fragment(), Reloadable {
    lateinit var binding: CategoryTabsBinding
    var helper: CategoryTabHelper? = null
    private lateinit var adapter: CategoryPagerAdapter
    var listener: OnSettingsActionListener? = null

    /**
     * The size of this list sets the pager's offscreen limit. It holds the same category types in
     * the same order as categoryPages.
     */
    val groups = listOf(
        CategoryTab(CategoryType.ANIME),
        CategoryTab(CategoryType.CHARACTERS),
        CategoryTab(CategoryType.ANIMALS),
        CategoryTab(CategoryType.FLOWERS),
        CategoryTab(CategoryType.ARCHITECTURE),
        CategoryTab(CategoryType.CUTENESS),
        CategoryTab(CategoryType.FURNITURE),
        CategoryTab(CategoryType.CUISINE),
    )

    // One page per category, holding the wallpapers of all its sub-categories
    private val categoryPages: List<Category> = listOf(
        Category(R.string.anime_text, WallpaperCatalog.getCategories(CategoryType.ANIME).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
        Category(R.string.characters_text, WallpaperCatalog.getCategories(CategoryType.CHARACTERS).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
        Category(R.string.animals_text, WallpaperCatalog.getCategories(CategoryType.ANIMALS).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
        Category(R.string.flower_text, WallpaperCatalog.getCategories(CategoryType.FLOWERS).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
        Category(R.string.architecture_text, WallpaperCatalog.getCategories(CategoryType.ARCHITECTURE).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
        Category(R.string.cuteness_text, WallpaperCatalog.getCategories(CategoryType.CUTENESS).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
        Category(R.string.furniture_text, WallpaperCatalog.getCategories(CategoryType.FURNITURE).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
        Category(R.string.cuisine_text, WallpaperCatalog.getCategories(CategoryType.CUISINE).fold(ArrayList<Wallpaper>()) { acc, cat -> acc.apply { addAll(cat.wallpapers) } }),
    )

    /**
     * Items match by equality, and contents always count as unchanged, so a matching page is never
     * rebound.
     */
    private class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Category, newItem: Category) = true
    }

    /**
     * It is an inner class so that findFragmentAt can reach this fragment's childFragmentManager.
     */
    private inner class CategoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        val categoryDiffer = AsyncListDiffer(this, CategoryDiffCallback())

        /**
         * This is zero until submitList runs in onViewCreated, so the pager shows no pages before
         * then.
         */
        override fun getItemCount(): Int {
            return categoryDiffer.currentList.size
        }

        override fun createFragment(position: Int): Fragment {
            val category = categoryDiffer.currentList[position]
            return CategoryPage.newInstance(category)
        }

        /**
         * This relies on FragmentStateAdapter tagging each page "f" plus its item id, which by
         * default is the position: the first page is "f0". It returns null if that page has not
         * been created yet.
         */
        fun findFragmentAt(position: Int): Fragment? {
            return childFragmentManager.findFragmentByTag("f$position")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, this is null and the camera and gallery
        // clicks do nothing.
        listener = context as? OnSettingsActionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        FragmentRegistry.fragment = this
        ActiveFragmentHolder.fragment = this
        binding = CategoryTabsBinding.inflate(inflater, container, false)
        // A new adapter is made for each view, so a recreated view starts with an empty list until
        // the next submit.
        adapter = CategoryPagerAdapter(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FragmentRegistry.fragment = null
        ActiveFragmentHolder.fragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.helpButton.setOnClickListener(OnReloadClickListener(this))
        binding.cameraText.bindClick { listener?.onCameraClick() }
        binding.galleryButton.bindClick { listener?.onGalleryClick() }

        // Keep every category page alive at once
        binding.viewPager.adapter = adapter
        // With eight groups, up to eight pages on each side are kept, so every category page stays
        // created once laid out.
        binding.viewPager.offscreenPageLimit = groups.size
        // attach needs the adapter already set on the pager, which is why this comes after the
        // assignment above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, CategoryTabConfigurator(this)).attach()

        adapter.categoryDiffer.submitList(categoryPages)
    }

    /**
     * This needs onCreateView to have run, because adapter and binding are lateinit. It does
     * nothing if the current page is missing or is not a CategoryPage.
     */
    override fun reloadCurrentTab() {
        val pagerAdapter = adapter
        val pos = binding.viewPager.currentItem
        val f = pagerAdapter.findFragmentAt(pos)
        if (f is CategoryPage) {
            f.onLoaded()
        }
    }
}

/*
 * Shows a category's items in a two-column staggered grid and lets the view model decide which
 * visible cells get ads. Items are loaded once per view: onCreateView clears the loaded flag, and
 * the next onResume starts the view model's ad-check job and builds items from the Category in the
 * arguments. Whenever the view model publishes a list, scrolling stops, or onLoaded is called, the
 * visible index range goes to checkAd. Clicks go through the parent CategoryTabsFragment, which
 * logs an event and then, depending on a stored MMKV flag for the path, either shows a
 * NativeAdDialog or calls its listener's onSettingsAction.
 */
package category

import galnovia.ItemAdapter as CategoryAdapter
import events.EventLogger
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ar.canvas.painting.draw.R
import com.tencent.mmkv.MMKV
import telrerio.RecyclerBinding as CategoryFragmentBinding
import didr.NativeAdDialog
import kotlinx.coroutines.launch
import app.wallpaper.Category
import strings.StringDecoder
import app.painting.category.CategoryTabsFragment

class CategoryFragment : Fragment() {

    companion object {
        private val argumentKey = StringDecoder.decode("", "")
        /**
         * Stores the category in the arguments bundle, which onResume reads back with
         * getSerializable.
         */
        fun newInstance(category: Category): CategoryFragment {
                        val fragment = CategoryFragment()
            fragment.arguments = bundleOf(StringDecoder.decode("", "") to category)
            return fragment
        }
    }

    private val viewModel: CategoryFragmentViewModel by viewModels()
    /**
     * Limits item building to the first onResume after a view is created.
     */
    private var loaded = false
    private lateinit var adapter: CategoryAdapter
    private lateinit var layoutManager: StaggeredGridLayoutManager
    private lateinit var binding: CategoryFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Cleared on every new view, so a view rebuilt from the back stack loads its items again.
        loaded = false
        binding = CategoryFragmentBinding.bind(layoutInflater.inflate(R.layout.category_fragment, container, false))
                // The handler receives the clicked position and path, and does nothing unless the
                // parent is a CategoryTabsFragment.
                adapter = CategoryAdapter { position, path ->
            val parent = (parentFragment as? CategoryTabsFragment) ?: return@CategoryAdapter
                        // While the parent's dialog is added, further taps are ignored, so dialogs
                        // do not stack.
                        if (parent.helper?.isAdded != true) {
                // The modulo maps the pager index into groups; for example, page 5 with 3 groups
                // selects group 2.
                val group = parent.groups[parent.binding.pager.currentItem % parent.groups.size]
                EventLogger.logEvent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""), group.source.name
                )
                // Open the dialog unless the path is already flagged in storage
                if (!MMKV.mmkvWithID(StringDecoder.decode("", "")).iannr(path, false)) {
                    // The new dialog is kept on the parent so the isAdded check above sees it on
                    // later taps.
                    parent.helper = NativeAdDialog()
                    parent.helper?.arguments = Bundle().apply {
                        putInt(StringDecoder.decode("", ""), position)
                        putString(StringDecoder.decode("", ""), path)
                    }
                    parent.helper?.show(
                        parent.childFragmentManager,
                        StringDecoder.decode("", "")
                    )
                } else {
                    // dismissAllowingStateLoss does not throw after state is saved, and a null
                    // helper skips the call.
                    parent.helper?.dismissAllowingStateLoss()
                    parent.listener?.onSettingsAction(position)
                }

            }
        }
        // Two vertical spans, so the visible-position queries return two entries each.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (loaded) return
        loaded = true
        viewModel.startCheckAdJob()
        arguments?.let {
            // The typed getSerializable exists from API 33; older releases use the cast, which
            // gives null on a type mismatch.
            val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(argumentKey, Category::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(argumentKey) as? Category
            }
            // With no usable category, the ad job still runs but no items are built.
            if (category != null) {
                viewModel.buildCategoryItems(category)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            adapter = this@CategoryFragment.adapter
            layoutManager = this@CategoryFragment.layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Checks only when scrolling settles, not on every scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        checkVisibleItems()
                    }
                }
            })
        }
        viewModel.categoriesView.observe(viewLifecycleOwner) {
            // The callback runs after the diff is applied, so the visible positions match the new
            // list.
            adapter.differ.submitList(it) { checkVisibleItems() }
        }
    }

    private fun checkVisibleItems() {
        val firstPositions = layoutManager.findFirstVisibleItemPositions(null)
        val lastPositions = layoutManager.findLastVisibleItemPositions(null)
        // Reduce the per-span positions to a single first and last index
        val first = firstPositions.min()
        val last = lastPositions.max()
        val categoryViewModel = viewModel
        // For example, first positions [4, 3] and last positions [9, 10] give the range 3..10.
        val range = first..last
        // The coroutine runs in the view model's scope, so it is tied to the view model rather
        // than to this view.
        categoryViewModel.viewModelScope.launch {
            categoryViewModel.checkAd(range)
        }
    }

    // Native ads were loaded: fill the ad cells now on screen.
    fun onLoaded() {
        checkVisibleItems()
    }
}

/*
 * Abstract fragment that shows the view model's listItems in a three-column grid and turns adapter
 * clicks into background work. onCreateView builds the binding and adapter, and onViewCreated then
 * wires them into the RecyclerView, so that order is required. Most click handlers read the
 * current listItems value and, if there is one, launch work on Dispatchers.IO in the view model's
 * scope. The observer swaps the empty view and submits each new list.
 */
package jalrora

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import lannenix.RecorderStopTask
import com.ar.canvas.painting.draw.R
import tasks.TaskLauncher
import app.model.CacheRecord
import app.model.DisplayOption
import dorleto.CreationLoadingCallback as CreationCallbacks
import kotlinx.coroutines.Dispatchers
import telrerio.RecyclerImageBinding as CreationBinding
import common.ViewModelScopes
import galnovia.GalleryAdapter as SelectionAdapter

abstract class CreationFragment : Fragment() {

    /**
     * Called from the second adapter callback when the tapped record is not enabled, in place of
     * launching background work.
     */
    abstract fun onContentSelected(item: CacheRecord)

    abstract fun refreshList()

    lateinit var binding: CreationBinding

    lateinit var adapter: SelectionAdapter

    val viewModel by viewModels<CreationViewModel>()

    private var callbacks: CreationCallbacks? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null rather than throwing when the host does not implement
        // CreationLoadingCallback, and later uses go through ?. so loading is just not signalled.
        callbacks = context as? CreationCallbacks
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = (inflater.inflate(R.layout.creation_fragment, container, false)).let {
        binding = CreationBinding.bind(it)
        adapter =
            SelectionAdapter(
                {
                    // The list is read at click time, and the click is ignored if the LiveData has
                    // no value yet.
                    viewModel.listItems.value?.let { slotsList ->
                        TaskLauncher.launch(
                            ViewModelScopes.scopeOf(viewModel), Dispatchers.IO,
                            { titleSelectChange(viewModel, slotsList, it) }, 2
                        )
                    }
                },
                { model ->
                    if (model.enabled) {
                        viewModel.listItems.value?.let { slotsList ->
                            TaskLauncher.launch(
                                ViewModelScopes.scopeOf(viewModel), Dispatchers.IO,
                                { ContentSelectChangeCoroutine(model, viewModel, slotsList)() }, 2
                            )
                        }
                    } else {
                        onContentSelected(model)
                    }
                },
                { model ->
                    callbacks?.setLoading(true)
                    // Turns on the host's loading indicator before launching changeToSelectStatus
                    // with the tapped record and the current list.
                    viewModel.listItems.value?.let { slotsList ->
                        TaskLauncher.launch(
                            ViewModelScopes.scopeOf(viewModel), Dispatchers.IO,
                            { changeToSelectStatus(viewModel, slotsList, model) }, 2
                        )
                    }
                }
            )
        // Returned as the fragment's view once binding and adapter are assigned, because
        // onViewCreated uses both.
        binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.rv.run {
            this.adapter = this@CreationFragment.adapter
            // Setting the animator to null disables item change animations.
            itemAnimator = null
            layoutManager =
                GridLayoutManager(requireContext(), 3).apply {
                    // Span sizes read adapter.currentList, so they follow the list last submitted.
                    // For example, a DisplayOption fills all 3 cells of a row and the next item
                    // starts a new row.
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Display options take the whole row, other items one cell
                            override fun getSpanSize(position: Int): Int =
                                when (this@CreationFragment.adapter.currentList[position].payload) {
                                    is DisplayOption -> 3
                                    else -> 1
                                }
                        }
                }
        }
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and never touch an
        // old binding.
        viewModel.listItems.observe(viewLifecycleOwner) { displayItems ->
            (displayItems.isEmpty()).let { isEmpty ->
                binding.rv.isVisible = !isEmpty
                // A list of size 0 hides the grid and shows the empty view, and a non-empty list
                // does the reverse.
                binding.empty.isVisible = isEmpty
            }
            // The list is submitted even when it is empty, so the adapter clears its old items.
            adapter.submitList(displayItems, RecorderStopTask(null, 1))
        }
    }
}

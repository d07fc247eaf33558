/*
 * Shows a single row of ratio choices, with a NONE entry rendered by its own layout, from items
 * held in an AsyncListDiffer. Each holder is sized at creation to an equal share of the parent
 * width and the full parent height, and that size is reapplied on every bind. Ratio cells are
 * wired to AdClickListener and the NONE cell to CloseClickListener, and both listeners receive
 * this adapter.
 */
package galnovia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ar.canvas.painting.draw.R
import telrerio.NoneItemBinding
import telrerio.RatioItemBinding
import ratio.RatioKind
import billing.ViewClickBinder

class RatioAdapter(
    val onRatioSelected: ((RatioKind) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val differ = AsyncListDiffer(this, AdItemDiffCallback())

    override fun getItemCount() = differ.currentList.size

    /**
     * NONE maps to 0 and every other kind to 1; these numbers must match the branches in
     * onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (differ.currentList[position].kind) {
            RatioKind.NONE -> 0
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                (holder as? RatioViewHolder)?.let {
                    val item = differ.currentList[position]
                    val ad = item
                    ad?.let { ratioItem ->
                        with(it.binding) {
                            with(it.binding.ratios) {
                                isSelected = ratioItem.selected
                                text = ratioItem.kind.label
                                // The listener is built from the item bound now, so it carries
                                // that item's kind and selection rather than a recycled cell's old
                                // one.
                                ViewClickBinder.bind(this, AdClickListener(this@RatioAdapter, ratioItem))
                            }
                        }
                    }
                    with(it.binding.root) {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.width = it.itemWidth
                        params.height = it.itemHeight
                        layoutParams = params
                    }
                }
            }

            else -> {
                (holder as? NoneViewHolder)?.let {
                    with(it.binding) {
                        // The NONE cell passes only the adapter, since it carries no ratio.
                        ViewClickBinder.bind(none, CloseClickListener(this@RatioAdapter))
                    }
                    with(it.binding.root) {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.width = it.itemWidth
                        params.height = it.itemHeight
                        layoutParams = params
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All items share the row width equally
        val itemWidth = group.width / differ.currentList.size
        when (viewType) {
            1 -> {
                val itemView =
                    LayoutInflater.from(group.context).inflate(R.layout.copy_ratios_item, group, false)
                return RatioViewHolder(RatioItemBinding.bind(itemView), itemWidth, group.height)
            }

            else -> {
                val itemView =
                    LayoutInflater.from(group.context).inflate(R.layout.copy_none_item, group, false)
                return NoneViewHolder(NoneItemBinding.bind(itemView), itemWidth, group.height)
            }
        }
    }

    /**
     * Holders carry their creation-time size so onBindViewHolder can reset the layout params after
     * recycling.
     */
    class RatioViewHolder(val binding: RatioItemBinding, val itemWidth: Int, val itemHeight: Int) : RecyclerView.ViewHolder(binding.root)

    class NoneViewHolder(val binding: NoneItemBinding, val itemWidth: Int, val itemHeight: Int) : RecyclerView.ViewHolder(binding.root)
}

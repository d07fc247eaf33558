/*
 * Displays cached images grouped under title rows, fed by an AsyncListDiffer that diffs each
 * submitted list and notifies this adapter. Headers become title rows carrying a DisplayOption,
 * and every other kind becomes an image cell carrying a CacheRecord. Cell height is computed once
 * per holder from the parent width, then reapplied on each bind. Image and title clicks call the
 * nullable callbacks through ?.invoke, so a null callback drops the event.
 */
package galnovia

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ar.canvas.painting.draw.R
import com.bumptech.glide.Glide
import app.model.CacheRecord
import app.model.DisplayOption
import app.model.ItemKind
import app.model.ListItem
import telrerio.ImageItemBinding
import telrerio.IconTextBinding as TitleItemBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import billing.ViewClickBinder

class GalleryAdapter(
    val onItemSelected: ((DisplayOption) -> Unit)?,
    val onItemClicked: ((CacheRecord) -> Unit)?,
    @JvmField val onItemLongClicked: ((CacheRecord) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Four dp in pixels from system display metrics, truncated; for example, density 2.75 gives
     * 11.0, hence 11, used as the image corner radius.
     */
    val spacingPx =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, Resources.getSystem().displayMetrics).toInt()
    val differ = AsyncListDiffer(this, ListItemDiffCallback())
    val currentList: List<ListItem> get() = differ.currentList

    /**
     * The differ computes the change set off the main thread, and currentList holds the new list
     * only once commitCallback runs.
     */
    fun submitList(list: List<ListItem>, commitCallback: Runnable) = differ.submitList(list, commitCallback)

    override fun getItemCount() = differ.currentList.size

    /**
     * These numbers must match the branches in onCreateViewHolder and onBindViewHolder: 0 for
     * HEADER, 1 for every other kind.
     */
    override fun getItemViewType(position: Int): Int =
        when (differ.currentList[position].type) {
            ItemKind.HEADER -> 0
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                (holder as? ImageViewHolder)?.let {
                    val item = differ.currentList[position]
                    // A payload that is not a CacheRecord skips image binding, but the height
                    // below is still applied.
                    val record = item.payload as? CacheRecord
                    record?.let { item ->
                        with(it.binding) {
                            Glide.with(img.context).load(item.value).grgdaiai()
                                .transform(
                                    CenterCrop(), RoundedCorners(it.spacing)
                                ).into(img)
                            ViewClickBinder.bind(img) { onItemClicked?.invoke(item) }
                            // A new long-click listener replaces the previous one on each bind,
                            // since holders are recycled with other records.
                            img.setOnLongClickListener(ItemLongClickListener(this@GalleryAdapter, item))
                            selection.visibility = if (item.enabled) View.VISIBLE else View.GONE
                            selection.isSelected = item.selected
                        }
                    }
                    // Height comes from the holder's size fixed at creation; width is left to the
                    // inflated layout.
                    with(it.binding.root) {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        params.height = it.itemSize
                        layoutParams = params
                    }
                }
            }

            else -> {
                (holder as? TitleViewHolder)?.let {
                    val item = differ.currentList[position]
                    val date = item.payload as? DisplayOption
                    date?.let { title ->
                        with(it.binding) {
                            this.date.text = title.label
                            this.selection.visibility = if (title.active) View.VISIBLE else View.GONE
                            // Selected state follows title.visible, while title.active only
                            // controls whether the marker appears.
                            this.selection.isSelected = title.visible

                            ViewClickBinder.bind(selection) {
                                // Rechecks active on the captured option at click time, so an
                                // inactive option never reaches onItemSelected.
                                if (title.active) onItemSelected?.invoke(title)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val itemView =
                    LayoutInflater.from(group.context).inflate(R.layout.creation_content_item, group, false)
                // Three cells per row, leaving 10dp per cell for spacing
                val size = (group.width - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    Resources.getSystem().displayMetrics
                ).toInt() * 3) / 3
                // Example: a 1080px parent at density 3 makes 10dp into 30px, times 3 is 90, so
                // each cell is (1080 - 90) / 3 = 330px high.
                return ImageViewHolder(ImageItemBinding.bind(itemView), size, spacingPx)
            }

            else -> {
                val itemView =
                    LayoutInflater.from(group.context).inflate(R.layout.creation_title_item, group, false)

                return TitleViewHolder(
                    TitleItemBinding.bind(itemView)
                )
            }
        }
    }

    class ImageViewHolder(val binding: ImageItemBinding, val itemSize: Int, val spacing: Int) : RecyclerView.ViewHolder(binding.root)

    class TitleViewHolder(val binding: TitleItemBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows a two-column grid of entries drawn in three ways: rounded images, square photos and ads.
 * getItemViewType picks the way from each entry's route ordinal, and onCreateViewHolder sizes
 * every holder from half the parent's width. onBindViewHolder then loads pictures with Glide, or
 * places a native ad view or a loading image into the ad holder's container. Count and binding
 * both read differ.currentList, so the shown list changes only when a list is submitted to the
 * differ.
 */
package galnovia

import viewutil.ViewFinder
import strings.StringDecoder
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ar.canvas.painting.draw.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import billing.bind as setOnClick
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import telrerio.ImageItemBinding as ImageRowBinding
import telrerio.DualFrameBinding as NativeAdBinding

class ItemAdapter(
    clickHandler: (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val clickHandler: (Int, String) -> Unit = clickHandler
    var ready = true
    /**
     * Converts 4dp to pixels with the system display metrics and truncates the result, so a
     * density of 2.75 gives 11. It serves as the corner radius for image cells and as the photo
     * holder's third value.
     */
    val spacingPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4f,
        Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * Diffs each submitted list off the main thread with WallpaperItemDiffCallback and posts the
     * resulting updates to this adapter.
     */
    val differ = AsyncListDiffer(this, WallpaperItemDiffCallback())
    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_PHOTO = 1
        private const val VIEW_TYPE_AD = 2
    }


    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Ordinal 1 maps to photo and 2 to ad. Every other ordinal, 0 included, falls back to
        // image, so reordering the route's constants changes how entries are drawn.
        return when (differ.currentList[position].route.ordinal) {
            1 -> VIEW_TYPE_PHOTO
            2 -> VIEW_TYPE_AD
            else -> VIEW_TYPE_IMAGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Half the parent width gives two columns, and images are 1.375 times as tall as wide. For
        // example, a 1080px parent gives cells 540 wide and 742 high, since 742.5 is truncated. A
        // parent not yet measured has width 0, which makes every size 0.
        val itemWidth = parent.width / 2
        val photoHeight = (itemWidth * 1.375f).toInt()
        return when (viewType) {
            VIEW_TYPE_PHOTO -> {
                val binding = ImageRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                // The third argument is spacingPx, so this holder's height field carries the
                // corner radius rather than a cell height.
                PhotoViewHolder(binding, itemWidth, spacingPx)
            }
            VIEW_TYPE_AD -> {
                val nativeAdView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.category_ad_item, parent, false)
                // The inflated root must be a FrameLayout or the cast throws. The same view is
                // passed as both arguments.
                val binding = NativeAdBinding(
                    nativeAdView as FrameLayout,
                    nativeAdView
                )
                NativeAdViewHolder(binding, itemWidth, photoHeight)
            }

            else -> {
                val binding = ImageRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )

                ImageViewHolder(
                    binding = binding,
                    width = itemWidth,
                    imageHeight = photoHeight,
                    cornerRadius = spacingPx
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_PHOTO -> {
                (holder as? PhotoViewHolder)?.let { photoHolder ->
                    val photo = differ.currentList[position].target
                    val binding = photoHolder.binding
                    // The corner radius here is photoHolder.height, which holds spacingPx.
                    Glide.with(binding.image.context)
                        .load(photo?.src)
                        .grgdaiai()
                        .transform(CenterCrop(), RoundedCorners(photoHolder.height))
                        .into(binding.image)
                    binding.image.setOnClick(SelectionClickAction(this, photo))
                    // Keeps photo cells square by copying the width just set into the height.
                    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = photoHolder.width
                        height = width
                    }
                }
            }

            VIEW_TYPE_AD -> {
                (holder as? NativeAdViewHolder)?.let { adHolder ->
                    val adItem = differ.currentList[position].payload
                    val binding = adHolder.binding
                    // A null payload means the ad is not ready yet, so a loading image fills the
                    // cell until the entry is rebound.
                    if (adItem != null) {
                        when (adItem) {
                             is NativeAd -> {
                                 // A fresh layout is inflated on every bind, so assets the ad
                                 // lacks keep the layout's defaults and nothing carries over from
                                 // an earlier ad.
                                 val adLayout = LayoutInflater.from(binding.root.context)
                                     .inflate(R.layout.category_native_ad, null, false)
                                 // Fails with the resource name of the first view the layout lacks
                                 fun missingView(id: Int): Nothing = throw NullPointerException(
                                     StringDecoder.decode("", "") + adLayout.resources.getResourceName(id)
                                 )
                                 // ad_content and mark are looked up only to fail early when they
                                 // are absent; their views are not used.
                                 ViewFinder.findChildViewById(R.id.ad_content, adLayout) as ConstraintLayout?
                                     ?: missingView(R.id.ad_content)
                                 val btn = ViewFinder.findChildViewById(R.id.btn, adLayout) as AppCompatTextView?
                                     ?: missingView(R.id.btn)
                                 val content = ViewFinder.findChildViewById(R.id.content, adLayout) as AppCompatTextView?
                                     ?: missingView(R.id.content)
                                 val icon = ViewFinder.findChildViewById(R.id.icon, adLayout) as AppCompatImageView?
                                     ?: missingView(R.id.icon)
                                 ViewFinder.findChildViewById(R.id.mark, adLayout) as AppCompatTextView?
                                     ?: missingView(R.id.mark)
                                 val media = ViewFinder.findChildViewById(R.id.media, adLayout) as MediaView?
                                     ?: missingView(R.id.media)
                                 // The layout's root must be a NativeAdView or this cast throws.
                                 val nativeAdView = adLayout as NativeAdView
                                 val title = ViewFinder.findChildViewById(R.id.title, adLayout) as AppCompatTextView?
                                     ?: missingView(R.id.title)
                                // Media content and the CENTER_INSIDE scale type are applied only
                                // when the ad provides media.
                                adItem.mediaContent?.let {
                                    media.setMediaContent(it)
                                    media.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                                }
                                 adItem.icon?.drawable?.let { drawable ->
                                     icon.setImageDrawable(drawable)
                                 }
                                 // Each text asset is set only when present, leaving the layout
                                 // text otherwise.
                                 adItem.headline?.let { title.text = it }
                                 adItem.body?.let { content.text = it }
                                 adItem.callToAction?.let { btn.text = it }
                                 // The asset views are registered before setNativeAd, the order
                                 // the Google Mobile Ads native API expects.
                                 nativeAdView.iconView = icon
                                 nativeAdView.headlineView = title
                                 nativeAdView.bodyView = content
                                 nativeAdView.callToActionView = btn
                                 nativeAdView.mediaView = media
                                 nativeAdView.setNativeAd(adItem)
                                 // Clearing the container first means a recycled holder shows only
                                 // the current ad.
                                 binding.container.removeAllViews()
                                 binding.container.addView(nativeAdView)
                             }
                             is MaxNativeAdView -> {
                                 binding.container.removeAllViews()
                                 (adItem.parent as? ViewGroup)?.removeView(adItem)
                                 binding.container.addView(adItem)
                             }
                        }
                    } else {
                        // Show loading state
                        binding.container.removeAllViews()
                        // The loading layout's root must be an AppCompatImageView or the cast
                        // throws.
                        binding.container.addView(
                            LayoutInflater.from(binding.root.context)
                                .inflate(R.layout.category_loading_img, null, false) as AppCompatImageView
                        )
                    }
                    // Ad cells use the same size as image cells, 540 by 742 for a 1080px parent.
                    // The root's layout params must be MarginLayoutParams.
                    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = adHolder.width
                        height = adHolder.height
                    }
                }
            }

            VIEW_TYPE_IMAGE -> {
                (holder as? ImageViewHolder)?.let { imageHolder ->
                    val image = differ.currentList[position].target
                    val binding = imageHolder.binding
                    // The target may be null, in which case a null model is passed to Glide.
                    Glide.with(binding.image.context)
                        .load(image?.src)
                        .grgdaiai()
                        .transform(CenterCrop(), RoundedCorners(imageHolder.cornerRadius))
                        .into(binding.image)
                    binding.image.setOnClick(SelectionClickAction(this, image))
                    // Image cells use the 1.375 height ratio computed when the holder was created.
                    binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        width = imageHolder.width
                        height = imageHolder.imageHeight
                    }
                }
            }
        }
    }

    /**
     * Holds the sizes computed in onCreateViewHolder, so binding never re-measures the parent.
     */
    class ImageViewHolder(
        val binding: ImageRowBinding,
        val width: Int,
        val imageHeight: Int,
        val cornerRadius: Int
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The height field receives spacingPx and is used only as the corner radius.
     */
    class PhotoViewHolder(
        val binding: ImageRowBinding,
        val width: Int,
        val height: Int
    ) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holds the container binding plus the cell width and the 1.375-ratio height for ad cells.
     */
    class NativeAdViewHolder(
        val binding: NativeAdBinding,
        val width: Int,
        val height: Int
    ) : RecyclerView.ViewHolder(binding.root)
}

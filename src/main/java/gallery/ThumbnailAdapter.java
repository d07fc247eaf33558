/*
 * Shows the given items as 56 dp square thumbnails and links them to the preview pager through the
 * controller. An item's page is its index in controller.items. That index is compared with
 * controller.position to choose the alpha and is passed to the pager on a tap.
 */
package gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import galvanex.DeviceInfo;
import io.github.tellerel.PreviewController;
import media.AlbumConfig;
import media.MediaItem;

/** The preview's strip of picked items: the current page's item is opaque, a tap shows its page. */
public final class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PreviewController controller;
    public final ArrayList items;

    public ThumbnailAdapter(PreviewController controller, ArrayList items) {
        this.controller = controller;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the items, so an id follows its item rather than its position.
        return ((MediaItem) items.get(position)).id;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int size = DeviceInfo.dp(56.0F);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaItem item = (MediaItem) items.get(position);
        ImageView image = (ImageView) holder.itemView;
        AlbumConfig.imageLoader.loadThumbnail(item, image, true);
        // This is -1 when the item is not among the pager's items, and taps on that thumbnail then
        // do nothing. The alpha reflects the page at bind time, so rows show a new current page
        // only after they are rebound.
        int page = controller.items.indexOf(item);
        image.setAlpha(page == controller.position ? 1.0F : 0.5F);
        image.setOnClickListener(v -> {
            if (page >= 0) {
                controller.holder.pager.setCurrentItem(page);
            }
        });
    }
}

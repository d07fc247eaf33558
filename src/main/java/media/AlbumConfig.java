package media;

import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import galvanex.ImageRequest;

/** The album's settings: rescan on return, the grid's item animator and the image loader (set by album.AlbumHelper). */
public final class AlbumConfig {
    public static boolean enabled = true;
    /**
     * One shared lock object for the whole album.
     */
    public static final Object lock = new Object();
    public static RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
    public static ImageLoader imageLoader;

    private AlbumConfig() {
    }

    /** Loads album items into views through the app's image loader. */
    public static final class ImageLoader {
        public void loadThumbnail(MediaItem item, ImageView view, boolean crop) {
            // Without crop, the view keeps its current scale type; it is not reset.
            if (crop) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Loads the full uri, so it differs from loadImage only in the scale type.
            new ImageRequest(item.uri).into(view);
        }

        public void loadImage(MediaItem item, ImageView view) {
            new ImageRequest(item.uri).into(view);
        }
    }
}

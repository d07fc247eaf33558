package media;

import android.net.Uri;

/** One picture or video of the device's media store; orientation is 1 when it is turned a quarter (width and height swap). */
public final class MediaItem {
    public final long id;
    public final Uri uri;
    public final boolean isVideo;
    public final int width;
    public final int height;
    public final int orientation;

    public MediaItem(long id, Uri uri, boolean isVideo, int width, int height, int orientation) {
        this.id = id;
        this.uri = uri;
        this.isVideo = isVideo;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the uri, so the same uri with other sizes counts as one item.
        // The uri must not be null.
        return other instanceof MediaItem && ((MediaItem) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}

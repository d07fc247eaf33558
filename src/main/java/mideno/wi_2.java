package mideno;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/** Media3's MediaItem as the creations video page builds it. */
public final class wi_2 {
    private wi_2() {
    }

    /** MediaItem.Builder: iannr is the uri, aa() builds. */
    public static final class aa_2 {
        public Uri iannr;

        public MediaItem aa() {
            return new MediaItem.Builder().setUri(iannr).build();
        }
    }
}

package io.github.tellerel;

import android.net.Uri;
import android.provider.MediaStore;

import java.util.concurrent.Executor;

/** The album's background executor (set by album.AlbumHelper) and the media store table it scans. */
public final class AlbumExecutors {
    /**
     * The files table of the external volume, which lists all media types.
     */
    public static final Uri defaultUri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
    /**
     * Null until it is set.
     */
    public static Executor executor;

    private AlbumExecutors() {
    }
}

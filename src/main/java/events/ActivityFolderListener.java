package events;

import io.github.tellerel.AlbumActivity;
import io.github.tellerel.FolderAdapter;

/** Holds the album for its folder rows. */
public final class ActivityFolderListener implements FolderAdapter.FolderListener {
    /**
     * A strong reference, so this listener keeps the activity alive as long as it lives.
     */
    public final AlbumActivity activity;

    public ActivityFolderListener(AlbumActivity activity) {
        this.activity = activity;
    }
}

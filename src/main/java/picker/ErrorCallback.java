package picker;

import io.github.tellerel.AlbumActivity;

/** A failed media scan (for example without the storage permission) closes the album. */
public final class ErrorCallback {
    public final AlbumActivity activity;

    public ErrorCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    /**
     * Every error ends the same way, whatever its type or message.
     */
    public void onError(Exception error) {
        activity.finish();
    }
}

package io.github.tellerel;

/**
 * Keeps the activity so controller callbacks can reach it.
 */
public final class ActivityCallbackImpl implements AlbumController.ActivityCallback {

    public final AlbumActivity activity;

    public ActivityCallbackImpl(AlbumActivity activity) {
        this.activity = activity;
    }
}

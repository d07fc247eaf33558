/*
 * Passes preview controller callbacks to the album activity: a confirm finalizes its selection,
 * and a dismiss refreshes its selection state.
 */
package io.github.tellerel;

public final class ActivityCallbackImpl implements PreviewController.Callback {

    public final AlbumActivity activity;

    public ActivityCallbackImpl(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.confirmSelection();
    }

    @Override
    public void onDismiss() {
        activity.updateSelectionState();
    }
}

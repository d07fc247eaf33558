/*
 * Toggles whether the preview's current item is in the shared album selection. It then refreshes
 * the holder's pick mark, the confirm button and the thumbnail strip.
 */
package common;

import java.util.ArrayList;

import clicks.ClickBinder;
import io.github.tellerel.PreviewController;
import media.AlbumSession;
import media.MediaItem;

/** The preview's pick toggle for the current page (the oldest pick gives way when the limit is reached). */
public final class SelectClickAction implements ClickBinder.OnClick {
    public final PreviewController controller;

    public SelectClickAction(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick() {
        MediaItem item = (MediaItem) controller.items.get(controller.position);
        ArrayList<MediaItem> selected = AlbumSession.selection.items;
        // remove returns true when the item was already picked, so a second tap unpicks it;
        // otherwise the item is added at the end.
        if (!selected.remove(item)) {
            // At the limit the oldest pick, index 0, is dropped first. With a limit of 3 and picks
            // A, B, C, picking D leaves B, C, D.
            if (selected.size() >= AlbumSession.album.maxCount) {
                selected.remove(0);
            }
            selected.add(item);
        }
        controller.holder.bindSelection();
        // Confirm is enabled only while something is picked.
        controller.holder.confirmButton.setEnabled(!selected.isEmpty());
        controller.holder.confirmButton.setText(AlbumSession.selectionText());
        controller.thumbAdapter.notifyDataSetChanged();
    }
}

/*
 * Flips the shared AlbumSession.original flag and has the preview holder redraw its original
 * control from it.
 */
package common;

import clicks.ClickBinder;
import io.github.tellerel.PreviewController;
import media.AlbumSession;

/** The preview's "original" toggle. */
public final class OriginalClickAction implements ClickBinder.OnClick {
    public final PreviewController controller;

    public OriginalClickAction(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick() {
        // The flag is a static field, so the new value is seen by every reader of AlbumSession.
        AlbumSession.original = !AlbumSession.original;
        controller.holder.bindOriginal();
    }
}

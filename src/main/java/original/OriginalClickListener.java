/*
 * Flips the album's shared original flag on each click and shows it on the activity's original
 * view.
 */
package original;

import clicks.ClickBinder;
import io.github.tellerel.AlbumActivity;
import media.AlbumSession;

/** The album's "original" toggle. */
public final class OriginalClickListener implements ClickBinder.OnClick {
    public final AlbumActivity activity;

    public OriginalClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // The flag is static, so every reader of AlbumSession sees the flip; the view then mirrors
        // the new value.
        AlbumSession.original = !AlbumSession.original;
        activity.originalView.setSelected(AlbumSession.original);
    }
}

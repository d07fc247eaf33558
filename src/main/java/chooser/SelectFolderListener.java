package chooser;

import clicks.ClickBinder;
import io.github.tellerel.AlbumActivity;

/** The folder name in the title: opens or closes the folder list (there is none before the first scan). */
public final class SelectFolderListener implements ClickBinder.OnClick {
    public final AlbumActivity activity;

    public SelectFolderListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        if (activity.folderList == null) {
            return;
        }
        // Toggles by the flag, so the flag must match whether the list is on screen.
        if (activity.folderListVisible) {
            activity.hideFolderList();
        } else {
            activity.showFolderList();
        }
    }
}

package media;

import android.view.View;

import io.github.tellerel.AlbumActivity;

/** A tap on the dimmed area around the folder list closes it. */
public final class FolderListDismissListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public FolderListDismissListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hideFolderList();
    }
}

/*
 * Handles the album loader's first result by building the folder list on the activity: an empty
 * folder collection, an adapter wired to two listeners, and a vertical RecyclerView added to the
 * folder list container.
 */
package media;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ar.canvas.painting.draw.R;

import events.ActivityFolderListener;
import io.github.tellerel.AlbumActivity;
import io.github.tellerel.FolderAdapter;
import io.github.tellerel.MediaLoader;
import java.util.ArrayList;
import java.util.List;
import lanreria.ObjectAdRevenueListener;

/** The first scan result: sets up the album's folder list (filled by updateFolders right after). */
public final class MediaCallback implements MediaLoader.ConfirmCallback {
    public final AlbumActivity activity;

    public MediaCallback(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemsSelected(List list) {
        AlbumActivity activity = this.activity;
        activity.folders = new ArrayList<>();
        activity.folderAdapter = new FolderAdapter(activity, new ObjectAdRevenueListener(activity), new ActivityFolderListener(activity));
        // A new RecyclerView is created on each call, so a second call adds another list to the
        // container.
        activity.folderList = new RecyclerView(activity);
        activity.folderList.setBackgroundColor(activity.getResources().getColor(R.color.album_primary));
        activity.folderList.setLayoutManager(new LinearLayoutManager(activity));
        activity.folderList.setAdapter(activity.folderAdapter);
        // Full width with wrap-content height, so the list is only as tall as its rows.
        activity.folderListContainer.addView(activity.folderList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}

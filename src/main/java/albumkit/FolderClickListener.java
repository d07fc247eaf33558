/*
 * Handles a tap on a folder row by making that row's folder the activity's current folder and
 * redrawing the list. The adapter's listener is cast to ActivityFolderListener.
 */
package albumkit;

import android.view.View;

import events.ActivityFolderListener;
import io.github.tellerel.FolderAdapter;

/** A folder row: shows that folder in the grid. */
public final class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final FolderAdapter.FolderViewHolder holder;

    public FolderClickListener(FolderAdapter adapter, FolderAdapter.FolderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ((ActivityFolderListener) adapter.listener).activity.setCurrentFolder(holder.folder);
        // Every row is rebound, not just the tapped one, so all rows see the new current folder.
        adapter.notifyDataSetChanged();
    }
}

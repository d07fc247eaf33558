/*
 * Shows the album folders in a RecyclerView. Each row shows the first item's thumbnail as a cover,
 * the folder name, the item count in parentheses, and a check mark on the folder the activity has
 * selected. Rows are read from the folders list by position, so the item count and the bound
 * content stay in step only while that list matches what the RecyclerView was last told. Each
 * row's clicks go to a FolderClickListener built with this adapter and that row's holder.
 */
package io.github.tellerel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import albumkit.FolderClickListener;
import media.AlbumConfig;
import media.AlbumFolder;
import media.MediaItem;

import com.ar.canvas.painting.draw.R;

import events.ActivityFolderListener;

import java.util.ArrayList;
import java.util.List;

import lanreria.ObjectAdRevenueListener;

public final class FolderAdapter extends RecyclerView.Adapter {
    /**
     * folders is final but its contents are filled from outside; getItemCount and onBindViewHolder
     * both read it directly.
     */
    public final LayoutInflater inflater; public final FolderPicker picker;public final ArrayList<AlbumFolder> folders = new ArrayList<>();
    /**
     * countBuilder is shared by every bind and cleared before each use, so binds do not allocate a
     * new builder.
     */
    public final FolderListener listener; public final StringBuilder countBuilder = new StringBuilder();

    /**
     * picker is stored as a FolderPicker, but bind casts it back to ObjectAdRevenueListener to
     * reach the AlbumActivity through its target.
     */
    public FolderAdapter(AlbumActivity context, ObjectAdRevenueListener folderPicker, ActivityFolderListener listener) {
        this.inflater = LayoutInflater.from(context); this.picker = folderPicker;this.listener = listener;
    }
    @Override
    public final int getItemCount() {return this.folders.size();}

    /**
     * The click listener is attached once per holder and gets the holder itself rather than a
     * position, so a recycled row keeps the same listener.
     */
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {FolderViewHolder folderViewHolder = new FolderViewHolder(this.inflater.inflate(R.layout.album_folder, parent, false));folderViewHolder.itemView.setOnClickListener(new FolderClickListener(this, folderViewHolder));return folderViewHolder;}

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i){
        FolderViewHolder holder = (FolderViewHolder) viewHolder;
        final AlbumFolder folder = this.folders.get(i);
        holder.folder = folder;
        List<MediaItem> medias = folder.items;
        // Clearing the cover for an empty folder stops a recycled row from keeping the previous
        // folder's thumbnail.
        if (medias.isEmpty()) {holder.coverView.setImageDrawable(null);} else {AlbumConfig.imageLoader.loadThumbnail(medias.get(0),holder.coverView,true);}
        holder.titleView.setText(folder.name);
        TextView countView = holder.countView;
        int size = medias.size();
        StringBuilder stringBuilder = this.countBuilder;
        // Resetting the length before appending means 12 items give exactly "(12)".
        stringBuilder.setLength(0);
        stringBuilder.append('(').append(size).append(')');
        countView.setText(stringBuilder.toString());
        // the check mark is shown only on the currently selected folder
        holder.checkView.setVisibility(((AlbumActivity) ((ObjectAdRevenueListener) this.picker).target).currentFolder != folder ? View.GONE : View.VISIBLE);}
    public interface FolderListener {
    }
    public interface FolderPicker {
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder  {
        /**
         * folder records the folder this row was last bound to and is replaced on every bind.
         */
        public final ImageView checkView;public final ImageView coverView;public final TextView countView;public final TextView titleView;public AlbumFolder folder ;
        public FolderViewHolder(View itemView) {
            super(itemView);this.coverView = itemView.findViewById(R.id.folder_cover_iv);this.titleView = itemView.findViewById(R.id.folder_title_tv);this.countView = itemView.findViewById(R.id.media_count_tv);this.checkView = itemView.findViewById(R.id.check_folder_iv);
}
    }
}

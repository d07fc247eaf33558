/*
 * Feeds the album grid from its own copy of the item list, which setItems replaces wholesale
 * before redrawing every row. Each bound cell loads its thumbnail through AlbumConfig's loader. A
 * cell shows or fades its overlay according to whether the item is in the shared AlbumSession
 * selection. Taps change that same selection list and then tell the activity behind the listener
 * to refresh.
 */
package io.github.tellerel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import media.AlbumConfig;
import media.AlbumSession;
import media.MediaItem;

/** The album grid: square thumbnails; a tap picks or unpicks an item (the oldest pick gives way when the limit is reached). */
public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Host> {
    public final Context context;
    public final Listener listener;
    public final ArrayList<MediaItem> items = new ArrayList<>();

    public MediaAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** {start, count} of the count items of list missing from common when they are one run, else null. */
    public static int[] findChangeRange(List list, HashSet common, int count) {
        // Finds the first item not in common, then checks that the next count-1 items are also
        // missing. For example, with list [a,b,c,d] and common {a,d}, count 2 gives {1,2}, while
        // count 3 reaches d and gives null. A count of 0 or 1 skips the inner check and returns
        // the first missing index.
        for (int i = 0; i < list.size(); i++) {
            if (!common.contains(list.get(i))) {
                for (int j = i + 1; j < i + count; j++) {
                    if (j >= list.size() || common.contains(list.get(j))) {
                        return null;
                    }
                }
                return new int[]{i, count};
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @NonNull
    @Override
    public Host onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(context);
        // The cell's height is a third of the parent's width, so a 1080-pixel-wide grid gets
        // 360-pixel rows.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
        ImageView image = new ImageView(context);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View mark = new View(context);
        // A translucent dark overlay that stays hidden until the item is picked.
        mark.setBackgroundColor(0x80000000);
        mark.setVisibility(View.GONE);
        cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Host(cell, image, mark);
    }

    @Override
    public void onBindViewHolder(@NonNull Host host, int position) {
        MediaItem item = items.get(position);
        AlbumConfig.imageLoader.loadThumbnail(item, host.image, true);
        ArrayList<MediaItem> selected = AlbumSession.selection.items;
        if (selected.contains(item)) {
            // Cancels any fade still running and drops its end listener, so an old fade can't hide
            // the overlay of an item that is picked again.
            host.mark.animate().setListener(null).cancel();
            host.mark.setAlpha(1.0F);
            host.mark.setVisibility(View.VISIBLE);
        } else if (host.mark.getVisibility() == View.VISIBLE) {
            // An item that is no longer picked but whose overlay still shows, such as a recycled
            // cell or one just unpicked, fades out instead of vanishing at once.
            host.mark.animate().alpha(0.0F).setListener(new HideOnEndListener(host));
        }
        host.itemView.setOnClickListener(v -> {
            // remove returns true when the item was already picked, which makes the tap an unpick.
            // Otherwise a full selection drops its oldest pick first; with maxCount 3 and picks
            // [a,b,c], tapping d leaves [b,c,d].
            if (!selected.remove(item)) {
                if (selected.size() >= AlbumSession.album.maxCount) {
                    selected.remove(0);
                }
                selected.add(item);
            }
            ((MediaListener) listener).activity.updateSelectionState();
        });
    }

    public interface Listener {
    }

    /** A grid cell: its picture and the mark over a picked one. */
    public static final class Host extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final View mark;

        public Host(View itemView, ImageView image, View mark) {
            super(itemView);
            this.image = image;
            this.mark = mark;
        }
    }
}

/*
 * Holds the state of the album preview that sits over the grid: the items being paged, the current
 * position and the root view added to the container. The inner ViewHolder finds the preview's
 * views and binds them from the controller's items and position and from the shared AlbumSession.
 * dismiss removes the root view, hides the container, resets the showing flag and then tells the
 * callback.
 */
package io.github.tellerel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ar.canvas.painting.draw.R;

import java.util.ArrayList;

import gallery.ThumbnailAdapter;
import io.github.tellerel.ui.PreviewViewPager;
import media.AlbumSession;

/** The album's full-screen preview of the picked items, laid over the grid (built by ndw.CallbackHandler.onClick). */
public final class PreviewController {
    public final ViewGroup container;
    public final Callback callback;
    public View rootView;
    public boolean showing;
    public ArrayList items;
    public int position;
    public ViewHolder holder;
    public ThumbnailAdapter thumbAdapter;

    public PreviewController(ViewGroup container, Callback callback) {
        this.container = container;
        this.callback = callback;
    }

    /**
     * rootView is cleared and showing reset before onDismiss runs, so the callback already sees
     * the preview as closed.
     */
    public void dismiss() {
        container.removeView(rootView);
        container.setVisibility(View.GONE);
        rootView = null;
        showing = false;
        callback.onDismiss();
    }

    /** The screen behind the preview: confirm takes the picks, dismiss returns to the grid. */
    public interface Callback {
        void onConfirm();

        void onDismiss();
    }

    /** The preview's views (layout album_preview). */
    public final class ViewHolder {
        public final PreviewViewPager pager;
        public final TextView titleText;
        public final TextView confirmButton;
        public final RecyclerView thumbList;
        public final View backButton;
        public final View selectButton;
        public final View checkButton;

        /**
         * This is an inner class, so every bind method reads the enclosing controller's current
         * items and position. Those must be set, with position in range, before any bind call.
         */
        public ViewHolder(View root) {
            pager = root.findViewById(R.id.album_preview_pager);
            titleText = root.findViewById(R.id.album_preview_title_tv);
            confirmButton = root.findViewById(R.id.album_preview_confirm_tv);
            thumbList = root.findViewById(R.id.album_preview_thumb_rv);
            backButton = root.findViewById(R.id.album_preview_back_iv);
            selectButton = root.findViewById(R.id.album_preview_select_iv);
            checkButton = root.findViewById(R.id.album_preview_check_iv);
        }

        /** Page number of count. */
        public void bindTitle() {
            // Position is zero-based, so the first of 5 items reads "1/5".
            titleText.setText(String.valueOf(position + 1) + '/' + items.size());
        }

        public void bindSelection() {
            // The button is selected only while the current page's item is among the picks.
            selectButton.setSelected(AlbumSession.selection.items.contains(items.get(position)));
        }

        public void bindOriginal() {
            checkButton.setSelected(AlbumSession.original);
        }

        /** Brings the current page's thumbnail into view. */
        public void bindBottomBar() {
            // A page whose item isn't picked gives -1, and the thumbnail list is then left where
            // it is.
            int index = AlbumSession.selection.items.indexOf(items.get(position));
            if (index >= 0) {
                thumbList.scrollToPosition(index);
            }
        }
    }
}

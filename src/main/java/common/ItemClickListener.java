package common;

import android.view.View;

import io.github.tellerel.MediaItemHolder;

/** A tap on a preview video page runs the page's tap action, if any. */
public final class ItemClickListener implements View.OnClickListener {
    public final MediaItemHolder.VideoItemHolder holder;

    public ItemClickListener(MediaItemHolder.VideoItemHolder holder, int kind) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no tap action set, a tap does nothing.
        if (holder.clickCallback != null) {
            holder.clickCallback.onClick(view);
        }
    }
}

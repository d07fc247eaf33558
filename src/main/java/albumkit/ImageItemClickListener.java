package albumkit;

import android.view.View;

import io.github.tellerel.MediaItemHolder;

/** A tap on a preview picture page runs the page's tap action, if any. */
public final class ImageItemClickListener implements View.OnClickListener {
    public final MediaItemHolder.ImageItemHolder holder;

    public ImageItemClickListener(MediaItemHolder.ImageItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no tap action the tap is ignored; otherwise the tapped view is passed on.
        if (holder.clickCallback != null) {
            holder.clickCallback.onClick(view);
        }
    }
}

/*
 * Feeds a ViewPager from controller.items. Each page object is the MediaItemHolder built for that
 * position, and the pager matches a page to its view through the holder's itemView.
 */
package gallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import io.github.tellerel.MediaItemHolder;
import io.github.tellerel.PreviewController;
import media.MediaItem;

/** One preview page per item: a picture page or a video page. */
public final class PreviewPagerAdapter extends PagerAdapter {
    public final PreviewController controller;

    public PreviewPagerAdapter(PreviewController controller) {
        this.controller = controller;
    }

    @Override
    public int getCount() {
        return controller.items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
        return view == ((MediaItemHolder) page).itemView;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MediaItem item = (MediaItem) controller.items.get(position);
        // Video items get a VideoItemHolder and all other items an ImageItemHolder; the view is
        // attached before bind runs.
        MediaItemHolder holder = item.isVideo ? new MediaItemHolder.VideoItemHolder(container, item) : new MediaItemHolder.ImageItemHolder(container, item);
        container.addView(holder.itemView);
        holder.bind();
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
        // Only detaches the page's view; nothing else is released here.
        container.removeView(((MediaItemHolder) page).itemView);
    }
}

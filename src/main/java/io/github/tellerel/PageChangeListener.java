/*
 * Keeps the media preview in step as the user swipes pages. On each page selection it stops
 * playback on the page being left. It then stores the new position in the controller and rebinds
 * the title, selection state, thumbnail strip and bottom bar.
 */
package io.github.tellerel;

import android.os.Message;

import androidx.viewpager.widget.ViewPager;

import media.MediaItem;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   public final PreviewController controller;

   public PageChangeListener(PreviewController controller) {
      this.controller = controller;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int selectedPosition) {
      // Runs only for a real move away from a position that is still inside the item list.
      if (this.controller.position != selectedPosition && this.controller.position < this.controller.items.size()) {
         MediaItem previousItem = (MediaItem)this.controller.items.get(this.controller.position);
         int childCount = this.controller.holder.pager.getChildCount();

         // The pager keeps only some pages as children, so the previous item's holder is found by
         // view tag and matched by identity.
         for(int i = 0; i < childCount; ++i) {
            Object tag = this.controller.holder.pager.getChildAt(i).getTag();
            if (tag instanceof MediaItemHolder.VideoItemHolder) {
               MediaItemHolder.VideoItemHolder holder = (MediaItemHolder.VideoItemHolder)tag;
               if (holder.item == previousItem) {
                  // pause the video of the page being left
                  if (holder.item.isVideo && holder.player != null) {
                     boolean playing = false;
                     if (holder.player.mediaPlayer != null && holder.player.mediaPlayer.isPlaying()) {
                        playing = true;
                     }

                     // Only a player that is actually playing is sent message 4, which its own
                     // thread handles. Its play button is then shown again.
                     if (playing) {
                        Message message = Message.obtain(holder.player.handler);
                        message.what = 4;
                        message.sendToTarget();
                        holder.showPlayButton();
                     }
                  }
                  break;
               }
            }
         }
      }

      // The position is updated only after the pause, since the old value was needed to find the
      // previous item.
      this.controller.position = selectedPosition;
      this.controller.holder.bindTitle();
      this.controller.holder.bindSelection();
      this.controller.thumbAdapter.notifyDataSetChanged();
      this.controller.holder.bindBottomBar();
   }
}

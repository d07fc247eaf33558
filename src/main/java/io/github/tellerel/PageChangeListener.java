package io.github.tellerel;

import android.os.Message;

import androidx.viewpager.widget.ViewPager;

import media.MediaItem;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   public final PreviewController pager;

   public PageChangeListener(PreviewController pager) {
      this.pager = pager;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int selectedPosition) {
      if (this.pager.position != selectedPosition && this.pager.position < this.pager.items.size()) {
         MediaItem previousItem = (MediaItem)this.pager.items.get(this.pager.position);
         int childCount = this.pager.holder.pager.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            Object tag = this.pager.holder.pager.getChildAt(i).getTag();
            if (tag instanceof MediaItemHolder.VideoItemHolder) {
               MediaItemHolder.VideoItemHolder holder = (MediaItemHolder.VideoItemHolder)tag;
               if (holder.item == previousItem) {
                  // pause the video of the page being left
                  if (holder.item.isVideo && holder.player != null) {
                     boolean playing = false;
                     if (holder.player.mediaPlayer != null && holder.player.mediaPlayer.isPlaying()) {
                        playing = true;
                     }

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

      this.pager.position = selectedPosition;
      this.pager.holder.bindTitle();
      this.pager.holder.bindSelection();
      this.pager.thumbAdapter.notifyDataSetChanged();
      this.pager.holder.bindBottomBar();
   }
}

package io.github.tellerel;

import android.os.Message;

import androidx.viewpager.widget.ViewPager;

import media.MediaItem;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
   public final PreviewPager pager;

   public PageChangeListener(PreviewPager pager) {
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
         int childCount = this.pager.pageHolder.recyclerView.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            Object tag = this.pager.pageHolder.recyclerView.getChildAt(i).getTag();
            if (tag instanceof PreviewAdapter.ItemHolder) {
               PreviewAdapter.ItemHolder holder = (PreviewAdapter.ItemHolder)tag;
               if (holder.item == previousItem) {
                  // pause the video of the page being left
                  if (holder.mediaType == 2 && holder.videoPlayer != null) {
                     boolean playing = false;
                     if (holder.videoPlayer.mediaPlayer != null && holder.videoPlayer.mediaPlayer.isPlaying()) {
                        playing = true;
                     }

                     if (playing) {
                        Message message = Message.obtain(holder.videoPlayer.handler);
                        message.what = 4;
                        message.sendToTarget();
                        holder.updatePlayState();
                     }
                  }
                  break;
               }
            }
         }
      }

      this.pager.position = selectedPosition;
      this.pager.pageHolder.resetPages();
      this.pager.pageHolder.showCurrent();
      this.pager.adapter.notifyDataSetChanged();
      this.pager.pageHolder.onPageChanged();
   }
}

/*
 * Runs each message on the player thread's looper through VideoPlayer.dispatchMessage. Any
 * exception from a command is caught and dropped, so it never propagates out of the looper.
 */
package io.github.tellerel;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class VideoPlayerHandler extends Handler {
   public final VideoPlayer owner;

   public VideoPlayerHandler(VideoPlayer owner, Looper looper) {
      super(looper);
      this.owner = owner;
   }

   @Override
   public final void handleMessage(@NonNull Message message) {
      try {
         VideoPlayer.dispatchMessage(this.owner, message);
      } catch (Exception e) {
      }

   }
}

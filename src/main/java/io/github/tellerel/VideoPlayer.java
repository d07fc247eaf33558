/*
 * Plays one video through a MediaPlayer owned by a private HandlerThread. Each operation is a
 * Message handled in order by dispatchMessage on that thread, so the blocking prepare never runs
 * on the main thread. State changes are posted back to the listener through the main-looper
 * handler. The constructor queues the create message before anything else can be sent. Preparation
 * is lazy: it happens on the first play or prepare-and-rewind message, and release clears the flag
 * again.
 */
package io.github.tellerel;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import galvanex.DeviceInfo;
import media.CompletionListener;
import media.ErrorListener;
import media.PreparedListener;
import media.VideoSizeListener;

public final class VideoPlayer {
   /**
    * Posts listener updates onto the main thread.
    */
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public final HandlerThread playerThread = new HandlerThread("video-player");
   public final VideoPlayerHandler handler;
   public final VideoPlayerListener listener;
   public MediaPlayer mediaPlayer;
   /**
    * Set only after a successful prepare on the player thread; release clears it.
    */
   public boolean prepared = false;

   // message codes: 1 create, 2 set surface, 3 play, 4 pause, 5 release, 6 seek, 7 prepare and rewind
   public static void dispatchMessage(VideoPlayer player, Message message) {
      switch(message.what) {
      case 1:
         Object source = message.obj;
         MediaPlayer mediaPlayer = new MediaPlayer();
         mediaPlayer.setOnPreparedListener(new PreparedListener(player));
         mediaPlayer.setOnCompletionListener(new CompletionListener(player));
         mediaPlayer.setOnErrorListener(new ErrorListener(player));
         mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(player));
         mediaPlayer.setScreenOnWhilePlaying(true);

         try {
            if (source instanceof Uri) {
               // Uri sources resolve through DeviceInfo.context.
               mediaPlayer.setDataSource(DeviceInfo.context, (Uri)source);
            } else if (source instanceof String) {
               mediaPlayer.setDataSource((String)source);
            } else {
               // The exception is caught just below, so an unsupported source still leaves a
               // player stored, with no data source set.
               throw new Exception("Invalid source:" + source);
            }
         } catch (Exception e) {
         }

         player.mediaPlayer = mediaPlayer;
         break;
      case 2:
         try {
            Surface surface = (Surface)message.obj;
            // A null or invalid surface is skipped.
            if (surface != null && surface.isValid()) {
               player.mediaPlayer.setSurface(surface);
            }
         } catch (Exception e) {
         }
         break;
      case 3:
         // The first play prepares synchronously on this thread. If that throws, the listener gets
         // state 2, the same code a pause posts, and start is skipped.
         if (!player.prepared) {
            try {
               player.mediaPlayer.prepare();
               player.prepared = true;
            } catch (Exception e) {
               mainHandler.post(new androidx.activity.PlayStateUpdate(player.listener, 2));
            }
         }

         if (player.prepared) {
            player.mediaPlayer.start();
            // State 3 follows every successful start.
            mainHandler.post(new androidx.activity.PlayStateUpdate(player.listener, 3));
         }
         break;
      case 4:
         player.mediaPlayer.pause();
         mainHandler.post(new androidx.activity.PlayStateUpdate(player.listener, 2));
         break;
      case 5:
         player.prepared = false;
         try {
            player.mediaPlayer.stop();
         } catch (IllegalStateException e) {
         }
         // quit stops the looper after this message, so release still runs here and any later
         // messages are dropped.
         player.playerThread.quit();
         player.mediaPlayer.release();
         break;
      case 6:
         int position = (Integer)message.obj;
         // The SEEK_CLOSEST overload exists from API 26; older devices use the plain seek.
         if (Build.VERSION.SDK_INT >= 26) {
            player.mediaPlayer.seekTo(position, MediaPlayer.SEEK_CLOSEST);
         } else {
            player.mediaPlayer.seekTo(position);
         }
         break;
      case 7:
         // Prepares if needed and rewinds to the start, without playing or notifying the listener.
         if (!player.prepared) {
            try {
               player.mediaPlayer.prepare();
               player.prepared = true;
            } catch (Exception e) {
            }
         }

         if (player.prepared) {
            player.mediaPlayer.seekTo(0);
         }
      }

   }

   public VideoPlayer(Uri source, VideoPlayerListener listener) {
      this.listener = listener;
      // The thread must be started before getLooper, which the handler needs.
      this.playerThread.start();
      this.handler = new VideoPlayerHandler(this, this.playerThread.getLooper());
      // Create is the first message queued, so every later command runs after mediaPlayer is
      // assigned.
      Message message = Message.obtain(this.handler);
      message.what = 1;
      message.obj = source;
      message.sendToTarget();
   }

   /**
    * Receives on the main thread the state codes that dispatchMessage posts.
    */
   public interface VideoPlayerListener {
      void onStateChanged(int state);

      void onVideoSizeChanged(int width, int height);
   }
}

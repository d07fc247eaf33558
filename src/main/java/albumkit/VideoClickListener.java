/*
 * Queues message 4 on the player's handler when the video is tapped, but only while a media player
 * exists and reports that it is playing.
 */
package albumkit;

import android.os.Message;
import android.view.View;

import io.github.tellerel.MediaItemHolder;

/** A tap on a playing preview video pauses it (message 4). */
public final class VideoClickListener implements View.OnClickListener {
    public final MediaItemHolder.VideoItemHolder holder;

    public VideoClickListener(MediaItemHolder.VideoItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The null checks come first, so a tap before the player or its MediaPlayer is set does
        // nothing.
        if (holder.player != null && holder.player.mediaPlayer != null && holder.player.mediaPlayer.isPlaying()) {
            Message message = Message.obtain(holder.player.handler);
            message.what = 4;
            message.sendToTarget();
        }
    }
}

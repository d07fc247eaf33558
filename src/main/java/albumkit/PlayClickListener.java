/*
 * Sends message 3 to the video player's handler on a tap, and the handler decides what happens
 * next.
 */
package albumkit;

import android.os.Message;
import android.view.View;

import io.github.tellerel.MediaItemHolder;

/** The preview video's play button: starts playback (message 3). */
public final class PlayClickListener implements View.OnClickListener {
    public final MediaItemHolder.VideoItemHolder holder;

    public PlayClickListener(MediaItemHolder.VideoItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Taps before the holder has a player are ignored.
        if (holder.player != null) {
            // Message.obtain takes a pooled message aimed at the handler, and sendToTarget queues
            // it there.
            Message message = Message.obtain(holder.player.handler);
            message.what = 3;
            message.sendToTarget();
        }
    }
}

package media;

import android.media.MediaPlayer;

import io.github.tellerel.VideoPlayer;

/** A playback error stops the video like its end does (state 2); it is handled here. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayer player;

    public ErrorListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        VideoPlayer.mainHandler.post(new androidx.activity.PlayStateUpdate(player.listener, 2));
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}

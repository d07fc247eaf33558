package media;

import android.media.MediaPlayer;

import io.github.tellerel.VideoPlayer;

/** At the end of the video the page shows its play button again (state 2, paused). */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayer player;

    public CompletionListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Posted, so the state change runs on the main handler's thread whatever thread called
        // back.
        VideoPlayer.mainHandler.post(new androidx.activity.PlayStateUpdate(player.listener, 2));
    }
}

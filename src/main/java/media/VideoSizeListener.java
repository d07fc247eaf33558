package media;

import android.media.MediaPlayer;

import io.github.tellerel.VideoPlayer;

/** Hands the video's size to the page (on the main thread) so it can fit its view. */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayer player;

    public VideoSizeListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // width and height are captured as given. The listener runs later on the main thread.
        VideoPlayer.mainHandler.post(() -> player.listener.onVideoSizeChanged(width, height));
    }
}

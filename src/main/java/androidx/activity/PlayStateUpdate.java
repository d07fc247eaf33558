package androidx.activity;

import io.github.tellerel.VideoPlayer;

/** Posted by the album's video player to tell its page the new play state (3 playing, 2 paused). */
public final class PlayStateUpdate implements Runnable {
    public final VideoPlayer.VideoPlayerListener listener;
    public final int state;

    public PlayStateUpdate(VideoPlayer.VideoPlayerListener listener, int state) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public void run() {
        // Passes the state on unchanged, on whatever thread this is posted to.
        listener.onStateChanged(state);
    }
}

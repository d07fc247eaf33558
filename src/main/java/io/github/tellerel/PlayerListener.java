package io.github.tellerel;

/** A preview video page's player states: playing hides the play button, paused shows it; the video size fits the view. */
public final class PlayerListener implements VideoPlayer.VideoPlayerListener {
    public final MediaItemHolder.VideoItemHolder holder;

    public PlayerListener(MediaItemHolder.VideoItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStateChanged(int state) {
        // Only state 3 counts as playing. The button is hidden by alpha alone, so it keeps its
        // place in the layout.
        if (state == 3) {
            holder.playButton.setAlpha(0.0F);
        } else {
            holder.showPlayButton();
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // resize is static and takes the holder as an argument.
        MediaItemHolder.VideoItemHolder.resize(holder, holder.textureView, width, height);
    }
}

/*
 * Records on the player that MediaPlayer has finished preparing by setting its prepared flag.
 */
package media;

import android.media.MediaPlayer;

import io.github.tellerel.VideoPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public PreparedListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.prepared = true;
    }
}

package and;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

/** The creations video page's player (Media3's ExoPlayer): wwi sets the item, iwwdini prepares, iairdwir releases. */
public final class lannenix_2 extends ForwardingPlayer {
    public lannenix_2(wrarwwawr_2 builder) {
        super(new ExoPlayer.Builder(builder.context).build());
    }

    public void wwi(MediaItem item) {
        setMediaItem(item);
    }

    public void iwwdini() {
        prepare();
    }

    public void iairdwir() {
        release();
    }
}

package player;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import source.ShuffleOrder;

/**
 * The player's playback thread side (Media3 ExoPlayerImplInternal), a plain stand-in: it takes the messages
 * the player posts to its handler and plays nothing.
 */
public final class InternalPlayer {
    public final Handler handler;

    public InternalPlayer(Looper looper) {
        // The handler runs on the given looper; PlayerImpl compares this looper with the calling
        // thread's to tell whether it is on the player's thread.
        this.handler = new Handler(looper);
    }

    /** The new playlist, posted with message 17. */
    public static final class MediaSourceListUpdateMessage {
        public final ArrayList holders;
        public final ShuffleOrder shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public MediaSourceListUpdateMessage(ArrayList holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
            this.holders = holders;
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }
}

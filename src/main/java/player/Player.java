package player;

import androidx.media3.common.MediaItem;

import java.util.List;

import mideno.SparseKeySet;

/** A media player (Media3 Player): its transport controls, its listener and the value types they use. */
public interface Player {

    /** Hears the player's changes; every callback does nothing unless overridden. */
    interface Listener {
        default void onEvents(EventSet events) {
        }

        default void onCues(List cues) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(errors.PlayerError error) {
        }
    }

    /** The events that happened in one batch, as flags. */
    final class EventSet {
        public final SparseKeySet flags;

        public EventSet(SparseKeySet flags) {
            this.flags = flags;
        }
    }

    /** The commands a player takes, as flags. */
    final class Commands {
        public final SparseKeySet flags;

        public Commands(SparseKeySet flags) {
            this.flags = flags;
        }
    }

    /** Where playback was at a position discontinuity. */
    final class PositionInfo {
    }

    void seekToNext();

    void seekToPrevious();

    void seekToDefaultPosition();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekBack();

    void seekForward();

    void play();

    void pause();

    boolean isPlaying();

    /**
     * command takes the same int values that PlayerImpl puts in availableCommands.
     */
    boolean isCommandAvailable(int command);

    long getDuration();

    boolean hasNextWindow();

    boolean hasPreviousWindow();

    boolean isCurrentWindowDynamic();

    boolean isCurrentWindowLive();

    boolean isCurrentWindowSeekable();
}

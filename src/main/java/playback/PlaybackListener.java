package playback;

/** Hears a player start and end; both do nothing unless overridden. */
public interface PlaybackListener {
    /**
     * Both methods have bodies, so an implementer overrides only the one it needs.
     */
    default void onStarted() {
    }

    default void onEnded() {
    }
}

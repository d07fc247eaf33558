package errors;

/** A playback failure (Media3 ExoPlaybackException): its type (2 is unexpected), its cause and its error code. */
public final class PlayerError extends Exception {
    public final int type;
    public final int errorCode;

    /**
     * type 2 marks an unexpected failure. errorCode is kept apart from type.
     */
    public PlayerError(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}

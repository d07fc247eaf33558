package errors;

/** Playback error codes (Media3 PlaybackException). */
public final class ErrorCodes {
    /** The first code left to apps for their own errors. */
    public static final int BASE = androidx.media3.common.PlaybackException.CUSTOM_ERROR_CODE_BASE;

    /**
     * Holds constants only, so no instances are made.
     */
    private ErrorCodes() {
    }
}

package ndw;

/** Why a capture request failed (CameraX ImageCaptureException). */
public final class ImageCaptureException extends Exception {
    /**
     * A checked exception; the cause may be null when there is none.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}

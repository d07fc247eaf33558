package ndw;

/** Why a capture request failed (CameraX ImageCaptureException). */
public final class CreationCheckFragment extends Exception {
    public CreationCheckFragment(String message, Throwable cause) {
        super(message, cause);
    }
}

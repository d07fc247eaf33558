package ndw;

/** A capture request waiting its turn (CameraX ImageCapture request): it proceeds, or hears why it failed. */
public interface ImageCaptureRequest {
    /**
     * Called when the request's turn comes; onError is the other way it ends.
     */
    void proceed();

    void onError(ImageCaptureException error);
}

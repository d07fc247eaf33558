/*
 * Delivers an image capture failure later: when run, it wraps the stored message and cause in an
 * ImageCaptureException and passes it to the request's onError.
 */
package ndw;

public final class ErrorNotifier implements Runnable {
    public final ImageCaptureRequest task;
    public final String message;
    public final Throwable cause;

    public ErrorNotifier(ImageCaptureRequest task, int errorCode, String message, Throwable cause) {
        this.task = task;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final void run() {
        ImageCaptureRequest task = this.task;
        String message = this.message;
        Throwable cause = this.cause;
        task.onError(new ImageCaptureException(message, cause));
    }
}

package app.media;

import android.net.Uri;

/** Merged callback runnable of the image saver; kind 2, the one known, tells the saver's callback where the image was saved. */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * kind is never checked: first must be an ImageSaver and second a Uri, or the casts throw.
     */
    @Override
    public void run() {
        ((selnolix.ImageSaver) first).callback.onImageSaved((Uri) second);
    }
}

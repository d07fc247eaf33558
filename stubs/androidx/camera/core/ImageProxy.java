// Stand-in for CameraX (androidx.camera.core.ImageProxy), which is not served: a captured image handed to the caller.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** An {@link android.graphics.ImageFormat} value. */
    int getFormat();

    ImageInfo getImageInfo();

    Bitmap toBitmap();
}

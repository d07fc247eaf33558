package selnolix;

import android.graphics.Rect;
import android.media.Image;

/**
 * An image taken from a camera image reader (CameraX ImageProxy): its size, format, crop, planes
 * and info, and the platform image under it. Closing it gives it back to the reader.
 */
public interface ImageProxy extends AutoCloseable {
    /**
     * Declared without throws Exception, so try-with-resources over a proxy needs no catch.
     */
    @Override
    void close();

    Rect getCropRect();

    int getFormat();

    int getHeight();

    int getWidth();

    Plane[] getPlanes();

    ImageInfo getImageInfo();

    /**
     * The platform image belongs to the proxy; after close it is back with the reader.
     */
    Image getImage();

    /** One plane of the image's pixel data. */
    interface Plane {
    }
}

/*
 * Adapts an android.media.Image to the ImageProxy interface. Size, format, crop rectangle and
 * close calls are forwarded to the wrapped image while holding this object's monitor. Planes are
 * wrapped once in the constructor, and the image info is built once from the image's timestamp, so
 * neither changes for the proxy's lifetime.
 */
package selnolix;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.nio.ByteBuffer;

/**
 * An {@link ImageProxy} implementation wrapping an Android {@link android.media.Image}.
 */
@RequiresApi(21)
public final class AndroidImageProxy implements ImageProxy {
    public final Image mImage;
    public final PlaneProxy[] mPlanes;

    public final StaticImageInfo imageInfo;

    public AndroidImageProxy(Image image) {
        mImage = image;

        // A null plane array from the image gives an empty mPlanes rather than a null one, so
        // getPlanes never returns null.
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            mPlanes = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                mPlanes[i] = new PlaneProxy(planes[i]);
            }
        } else {
            mPlanes = new PlaneProxy[0];
        }
        // The info uses the default tag, the image's timestamp, a zero value and a fresh Matrix;
        // because the field is final, getImageInfo needs no lock.
        imageInfo = new StaticImageInfo(capture.CaptureTags.DEFAULT,
                image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public synchronized void close() {
        mImage.close();
    }

    @NonNull
    @Override
    public synchronized Rect getCropRect() {
        return mImage.getCropRect();
    }

    @Override
    public synchronized int getFormat() {
        return mImage.getFormat();
    }

    @Override
    public synchronized int getHeight() {
        return mImage.getHeight();
    }

    @Override
    public synchronized int getWidth() {
        return mImage.getWidth();
    }

    @NonNull
    @Override
    public synchronized ImageProxy.Plane[] getPlanes() {
        // Returns the internal array, not a copy, so writes by a caller are seen by every later
        // call.
        return mPlanes;
    }

    @NonNull
    @Override
    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    @Override
    public synchronized Image getImage() {
        return mImage;
    }

    /**
     * Wraps one image plane and asks that plane for its buffer on every call instead of caching
     * it.
     */
    public static final class PlaneProxy implements ImageProxy.Plane {
        public final Image.Plane mPlane;

        public PlaneProxy(Image.Plane plane) {
            mPlane = plane;
        }

        @NonNull
        public synchronized ByteBuffer getBuffer() {
            return mPlane.getBuffer();
        }
    }
}

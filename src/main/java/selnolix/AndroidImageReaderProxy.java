package selnolix;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.concurrent.Executor;

/** An ImageReader seen through ImageProxy (CameraX AndroidImageReaderProxy). */
public final class AndroidImageReaderProxy {
    public final ImageReader imageReader;

    public AndroidImageReaderProxy(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    public Surface getSurface() {
        return imageReader.getSurface();
    }

    /** The next image in the queue wrapped, or null when none is waiting. */
    public ImageProxy acquireNextImage() {
        // Returns null when nothing is queued; throws IllegalStateException once the reader's
        // maxImages are held.
        Image image = imageReader.acquireNextImage();
        return image == null ? null : new AndroidImageProxy(image);
    }

    /** Tells the listener, on the executor, each time an image arrives. */
    public void setOnImageAvailableListener(ReaderCallback listener, Executor executor) {
        // The reader calls back on the main thread; the listener then runs on the given executor
        // and gets this proxy, not the raw reader.
        imageReader.setOnImageAvailableListener(reader -> executor.execute(() -> listener.onImageAvailable(this)),
                new Handler(Looper.getMainLooper()));
    }

    public void close() {
        // Closing the reader also makes every image taken from it unusable.
        imageReader.close();
    }
}

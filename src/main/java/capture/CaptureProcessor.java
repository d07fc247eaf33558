package capture;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

/** Processes the images of a capture into an output surface (CameraX CaptureProcessor). */
public interface CaptureProcessor {
    void attachSurface(int id, Surface surface);

    /**
     * The bundle gives each capture's image as a future, looked up by id.
     */
    void process(ImageBundle bundle);

    void setResolution(Size resolution);

    /**
     * Call only once getInitFuture is done.
     */
    void close();

    /** Done once the processor is ready to be closed. */
    ListenableFuture<Void> getInitFuture();
}

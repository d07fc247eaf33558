package core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * A request for a surface to draw frames into (CameraX SurfaceRequest): the answer is a surface, with the executor
 * and listener that hear when the camera is done with it, or a decline.
 */
public final class OutputRequest {
    public boolean declined;
    public Surface surface;
    public Executor executor;
    public Consumer<Surface> resultListener;

    /**
     * Only sets the flag; a surface already provided is kept.
     */
    public void decline() {
        declined = true;
    }

    /**
     * A later call replaces the earlier surface, executor and listener.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Surface> resultListener) {
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    /** How the provided surface is transformed (CameraX TransformationInfo). */
    public static final class RequestInfo {
    }
}

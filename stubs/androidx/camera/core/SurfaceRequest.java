// Stand-in for CameraX (androidx.camera.core.SurfaceRequest), which is not served: a preview's request for somewhere to show its frames.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }
}

// Stand-in for CameraX (androidx.camera.core.CameraControl), which is not served: zoom and torch of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Sets the zoom ratio, kept within the camera's range. */
    ListenableFuture<Void> setZoomRatio(float ratio);

    /** Sets the zoom from 0 (least) to 1 (most). */
    ListenableFuture<Void> setLinearZoom(float linearZoom);

    ListenableFuture<Void> enableTorch(boolean torch);
}

// Stand-in for CameraX (androidx.camera.core.CameraInfo), which is not served: the state a bound camera reports.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    /** {@link TorchState#OFF} or {@link TorchState#ON}. */
    LiveData<Integer> getTorchState();

    boolean hasFlashUnit();
}

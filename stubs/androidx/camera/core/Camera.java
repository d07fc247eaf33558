// Stand-in for CameraX (androidx.camera.core.Camera), which is not served: a bound camera, its controls and its info.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}

// Stand-in for CameraX (androidx.camera.core.ZoomState), which is not served: the zoom a camera reports.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}

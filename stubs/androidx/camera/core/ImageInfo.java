// Stand-in for CameraX (androidx.camera.core.ImageInfo), which is not served: facts about a captured image.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}

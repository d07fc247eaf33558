package selnolix;

import android.graphics.Matrix;

/** Image info fixed when the image is wrapped (CameraX ImmutableImageInfo): tags, timestamp, rotation and sensor transform. */
public final class StaticImageInfo implements ImageInfo {
    public final capture.CaptureTags tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    /**
     * Fixed when wrapped; the Matrix is kept by reference, so changes to the caller's matrix show
     * here.
     */
    public StaticImageInfo(capture.CaptureTags tags, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }
}

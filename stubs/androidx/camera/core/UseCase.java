// Stand-in for CameraX (androidx.camera.core.UseCase), which is not served: what gets bound to a camera (Preview, ImageCapture).
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

public abstract class UseCase {
    final int aspectRatio;
    final int targetRotation;

    UseCase(int aspectRatio, int targetRotation) {
        this.aspectRatio = aspectRatio;
        this.targetRotation = targetRotation;
    }

    /** The size of this use case's frames: long side 1280 at its aspect ratio, portrait unless the rotation is 90 or 270. */
    Size frameSize() {
        int longSide = 1280;
        int shortSide = aspectRatio == AspectRatio.RATIO_16_9 ? 720 : 960;
        boolean landscape = targetRotation == Surface.ROTATION_90 || targetRotation == Surface.ROTATION_270;
        return landscape ? new Size(longSide, shortSide) : new Size(shortSide, longSide);
    }
}

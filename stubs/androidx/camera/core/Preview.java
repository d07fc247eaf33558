// Stand-in for CameraX (androidx.camera.core.Preview), which is not served: the preview use case; its surface provider
// (a PreviewView) is asked at once to show a plain frame of the preview's size.
package androidx.camera.core;

import android.view.Surface;

public final class Preview extends UseCase {
    Preview(int aspectRatio, int targetRotation) {
        super(aspectRatio, targetRotation);
    }

    /**
     * The provider is asked at once, while CameraX asks only after binding.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        if (surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(frameSize()));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        private int aspectRatio = AspectRatio.RATIO_4_3;
        private int targetRotation = Surface.ROTATION_0;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return new Preview(aspectRatio, targetRotation);
        }
    }
}

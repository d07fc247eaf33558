/*
 * Wraps one camera output configuration behind a version-specific implementation that the Surface
 * constructor picks from the running SDK level. The wrapper keeps no state of its own: equality,
 * hashing and every read or change of the surface, physical camera id or underlying config go
 * through the single impl field.
 */
package camera.output;

import android.os.Build;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** Wrapper class for a {@link android.hardware.camera2.params.OutputConfiguration}. */
@RequiresApi(21)
public final class OutputConfig {

    public final OutputConfigImpl impl;

    public OutputConfig(@NonNull Surface surface) {
        // The checks run from the highest level down, so the newest matching class wins; on SDK
        // 27, for example, the first test fails and OutputConfigApi26 is built.
        if (Build.VERSION.SDK_INT >= 28) {
            impl = new OutputConfigApi28(surface);
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new OutputConfigApi26(surface);
        } else if (Build.VERSION.SDK_INT >= 24) {
            impl = new OutputConfigApi24(surface);
        } else {
            impl = new OutputConfigBase(surface);
        }
    }

    /**
     * Takes a ready-made implementation as is, with no SDK check.
     */
    public OutputConfig(@NonNull OutputConfigApi24 outputConfigImpl) {
        impl = outputConfigImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfig)) {
            return false;
        }
        // Two wrappers are equal exactly when their implementations are equal, and hashCode below
        // uses the same delegate, so the two stay consistent.
        return impl.equals(((OutputConfig) obj).impl);
    }

    @Override
    public final int hashCode() {
        return impl.hashCode();
    }

    /** A version-specific implementation of an output configuration. */
    public interface OutputConfigImpl {

        /** See {@link android.hardware.camera2.params.OutputConfiguration#getSurface()}. */
        @Nullable
        Surface getSurface();

        @Nullable
        String getPhysicalCameraId();

        /**
         * In the implementations shown, this returns the platform OutputConfiguration held inside
         * the state object.
         */
        @Nullable
        Object getConfig();

        void setPhysicalCameraId(@Nullable String physicalCameraId);
    }
}

/*
 * Keeps a ConfigState24 in the inherited mConfig field, which pairs a platform OutputConfiguration
 * built from a Surface with a changeable physical camera id. The id getter and setter read and
 * write that state directly. getSurface reaches the platform object through the overridable
 * getConfig, so subclasses that store a different state type still get a working surface lookup.
 */
package camera.output;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

/** Implementation of OutputConfig for API 24 and above. */
@RequiresApi(24)
public class OutputConfigApi24 extends OutputConfigBase {

    /**
     * Holder whose equality covers both the platform configuration and the physical camera id, so
     * two wrappers for the same output with different ids are not equal.
     */
    @RequiresApi(21)
    public static final class ConfigState24 {
        public final OutputConfiguration outputConfiguration;
        @Nullable public String physicalCameraId;

        public ConfigState24(@NonNull OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ConfigState24)) {
                return false;
            }
            ConfigState24 state = (ConfigState24) obj;
            return Objects.equals(outputConfiguration, state.outputConfiguration) &&
                    Objects.equals(physicalCameraId, state.physicalCameraId);
        }

        @Override
        public final int hashCode() {
            // (x << 5) - x equals x * 31 in int arithmetic, so this folds the config hash in
            // twice; with a config hash of 0 and a null id, i becomes 31, then 961, and the result
            // is 29791 ^ 0 = 29791.
            int i = outputConfiguration.hashCode() ^ 0x1f;
            i = (i << 5) - i;
            String str = physicalCameraId;
            // A null id contributes 0 to the hash, matching the null-tolerant Objects.equals
            // above.
            int hashCode = str == null ? 0 : str.hashCode();
            return (i << 5) - i ^ hashCode;
        }
    }

    /**
     * Accepts any state object unchecked; OutputConfigApi26 uses this path to store its own state
     * type.
     */
    public OutputConfigApi24(@NonNull Object outputConfig) {
        super(outputConfig);
    }

    /**
     * The new configuration starts with a null physical camera id.
     */
    public OutputConfigApi24(@NonNull Surface surface) {
        super(new ConfigState24(new OutputConfiguration(surface)));
    }

    @Override
    public void setPhysicalCameraId(@Nullable String str) {
        ((ConfigState24) mConfig).physicalCameraId = str;
    }

    @Override
    @Nullable
    public final Surface getSurface() {
        // Calls getConfig rather than reading mConfig, so the override in OutputConfigApi26
        // supplies the OutputConfiguration there.
        OutputConfiguration outputConfiguration = (OutputConfiguration) getConfig();
        return outputConfiguration.getSurface();
    }

    @Override
    @Nullable
    public String getPhysicalCameraId() {
        return ((ConfigState24) mConfig).physicalCameraId;
    }

    @Override
    public Object getConfig() {
        // Throws IllegalStateException when mConfig holds anything other than a ConfigState24,
        // before the cast is attempted.
        androidx.core.util.Preconditions.checkState(mConfig instanceof ConfigState24);
        return ((ConfigState24) mConfig).outputConfiguration;
    }
}

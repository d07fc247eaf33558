/*
 * Stores a ConfigState26 in mConfig and overrides the id accessors and getConfig to cast to that
 * type, while inheriting the final getSurface, which then works through this class's getConfig.
 * ConfigState26 carries the same two fields as ConfigState24 and compares them the same way, but
 * its hash multiplies by 31 one time fewer.
 */
package camera.output;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

/** Implementation of OutputConfig for API 26 and above. */
@RequiresApi  (26)
public class OutputConfigApi26 extends OutputConfigApi24 {

    @RequiresApi(21)
    public static final class ConfigState26 {
        public final OutputConfiguration outputConfiguration;
        @Nullable public String physicalCameraId;

        public ConfigState26(@NonNull OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ConfigState26)) {
                return false;
            }
            ConfigState26 state = (ConfigState26) obj;
            return Objects.equals(outputConfiguration, state.outputConfiguration) &&
                    Objects.equals(physicalCameraId, state.physicalCameraId);
        }

        @Override
        public final int hashCode() {
            // With a config hash of 0 and a null id this gives 31, then 961 ^ 0 = 961, unlike
            // 29791 in ConfigState24.
            int i = outputConfiguration.hashCode() ^ 0x1f;
            int hashCode = physicalCameraId == null ? 0 : physicalCameraId.hashCode();
            return (((i << 5) - i) ^ hashCode);
        }
    }

    // Forwards the state object unchecked to the parent's Object constructor.
    public OutputConfigApi26(@NonNull Object outputConfig) {
        super(outputConfig);
    }

    public OutputConfigApi26(@NonNull Surface surface) {
        // A ConfigState26 is not a Surface, so this resolves to the parent's Object constructor
        // rather than the one that would build a ConfigState24.
        super(new ConfigState26(new OutputConfiguration(surface)));
    }

    @Override
    public void setPhysicalCameraId(@Nullable String str) {
        ((ConfigState26) mConfig).physicalCameraId = str;
    }

    @Override
    @Nullable
    public String getPhysicalCameraId() {
        return ((ConfigState26) mConfig).physicalCameraId;
    }

    @Override
    public Object getConfig() {
        // Throws IllegalStateException when mConfig is not a ConfigState26.
        androidx.core.util.Preconditions.checkState(mConfig instanceof ConfigState26);
        return ((ConfigState26) mConfig).outputConfiguration;
    }
}

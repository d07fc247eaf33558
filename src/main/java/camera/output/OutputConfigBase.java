/*
 * Keeps a ConfigState in mConfig and reads and writes the surface and physical camera id through
 * it. equals and hashCode delegate to that object, so two instances built on the same Surface with
 * the same id are equal and hash alike.
 */
package camera.output;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/** OutputConfig below API 24 (CameraX OutputConfigurationCompatBaseImpl): keeps the surface and physical camera id itself. */
public class OutputConfigBase implements OutputConfig.OutputConfigImpl {
    public final Object mConfig;

    /**
     * The getters and the setter here cast mConfig to ConfigState, so they work only when this
     * argument is one.
     */
    public OutputConfigBase(@NonNull Object config) {
        mConfig = config;
    }

    public OutputConfigBase(@NonNull Surface surface) {
        this(new ConfigState(surface));
    }

    @Nullable
    @Override
    public Surface getSurface() {
        return ((ConfigState) mConfig).surface;
    }

    @Nullable
    @Override
    public String getPhysicalCameraId() {
        return ((ConfigState) mConfig).physicalCameraId;
    }

    /** There is no platform OutputConfiguration below API 24. */
    @Nullable
    @Override
    public Object getConfig() {
        return null;
    }

    @Override
    public void setPhysicalCameraId(@Nullable String physicalCameraId) {
        ((ConfigState) mConfig).physicalCameraId = physicalCameraId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigBase)) {
            return false;
        }
        return Objects.equals(mConfig, ((OutputConfigBase) obj).mConfig);
    }

    @Override
    public int hashCode() {
        return mConfig.hashCode();
    }

    public static final class ConfigState {
        public final Surface surface;
        /**
         * The id is mutable and is part of equals and hashCode, so setting it after a config is
         * placed in a hash-based collection changes its hash.
         */
        @Nullable public String physicalCameraId;

        public ConfigState(@NonNull Surface surface) {
            this.surface = surface;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ConfigState)) {
                return false;
            }
            ConfigState state = (ConfigState) obj;
            // Compares the Surface by identity rather than equals, and allows the id to be null on
            // either side.
            return surface == state.surface && Objects.equals(physicalCameraId, state.physicalCameraId);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals reads, so equal states hash alike.
            return Objects.hash(surface, physicalCameraId);
        }
    }
}

package camera.output;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** OutputConfig for API 28 and above: the physical camera id also goes to the platform OutputConfiguration. */
@RequiresApi(28)
public class OutputConfigApi28 extends OutputConfigApi26 {

    public OutputConfigApi28(@NonNull Surface surface) {
        super(surface);
    }

    @Override
    public void setPhysicalCameraId(@Nullable String physicalCameraId) {
        // The superclass state is set first, then the platform configuration, so both report the
        // same id.
        super.setPhysicalCameraId(physicalCameraId);
        ((OutputConfiguration) getConfig()).setPhysicalCameraId(physicalCameraId);
    }
}

/*
 * Checks that an OutputConfig built from a Surface wraps a camera2 OutputConfiguration in an
 * OutputConfigApi28 impl that keeps the surface and a physical camera id.
 */
package camera.output;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutputConfigTest {
    @Test
    public void wrapsAnOutputConfigurationWithItsPhysicalCamera() {
        Surface surface = new Surface(new SurfaceTexture(0));
        OutputConfig config = new OutputConfig(surface);

        config.impl.setPhysicalCameraId("2");

        assertTrue(config.impl instanceof OutputConfigApi28);
        assertTrue(config.impl.getConfig() instanceof OutputConfiguration);
        assertSame(surface, config.impl.getSurface());
        assertEquals("2", config.impl.getPhysicalCameraId());
        // Equality follows the wrapped impl: a config rebuilt from the same impl is equal, while a
        // fresh one for the same surface is not. The cast succeeds because the Api28 impl is an
        // OutputConfigApi24.
        assertEquals(config, new OutputConfig((OutputConfigApi24) config.impl));
        assertNotEquals(config, new OutputConfig(surface));
    }
}

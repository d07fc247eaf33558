/*
 * Runs SessionHelper under Robolectric so android.util.JsonReader, Uri and the measurement classes
 * work on the JVM. It checks four behaviours. readFrom builds a BinaryImage from a JSON object and
 * skips keys it does not know. discardImage closes the image returned by the acquire callback and
 * does not let that callback's exception escape. Both forms of a(...) give equal extractor arrays.
 * logDebug passes its message to the component's monitor.
 */
package ad.measurement.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.util.JsonReader;

import com.google.android.gms.measurement.internal.zzgd;

import java.io.StringReader;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import report.BinaryImage;
import selnolix.ImageInfo;
import selnolix.ImageProxy;

@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {
    private final SessionHelper helper = new SessionHelper();

    @Test
    public void readsABinaryImageAndSkipsUnknownKeys() throws Exception {
        // "dXVpZA==" is "uuid" in Base64.
        JsonReader reader = new JsonReader(new StringReader(
                "{\"name\":\"libapp.so\",\"size\":4096,\"extra\":{\"a\":[1]},\"uuid\":\"dXVpZA==\",\"baseAddress\":16}"));
        // The unknown "extra" key holds an object with an array inside. The reader must therefore
        // skip a whole value tree, not a single token, before it reaches uuid and baseAddress.
        BinaryImage image = (BinaryImage) helper.readFrom(reader);
        assertEquals("libapp.so", image.name);
        assertEquals(4096, image.size);
        // The expected uuid differs from the raw JSON text, so readFrom decodes the Base64 value
        // instead of storing it as is.
        assertEquals("uuid", image.uuid);
        assertEquals(16, image.baseAddress);
    }

    @Test
    public void discardsTheAcquiredImage() {
        FakeImage image = new FakeImage();
        // The lambda is the acquire step. discardImage must call it and close what it returns.
        helper.discardImage(() -> image);
        assertTrue(image.closed);
    }

    @Test
    public void discardingSwallowsAFailedAcquire() {
        // There is no assertion here: the test passes only if the IllegalStateException thrown by
        // the acquire step does not propagate out of discardImage.
        helper.discardImage(() -> {
            throw new IllegalStateException("no image");
        });
    }

    @Test
    public void makesTheSameExtractorsForAnyUri() {
        // The no-argument form and the Uri-and-headers form must give arrays that are equal
        // element by element.
        assertArrayEquals(helper.a(), helper.a(Uri.parse("https://cdn.example/v.mp4"), Collections.emptyMap()));
    }

    @Test
    public void logsToTheMeasurementMonitor() {
        zzgd component = new zzgd();
        SessionHelper.logDebug(component, "hello");
        // The messages recorded through the component must hold exactly the one logged string.
        assertEquals(Collections.singletonList("hello"), component.zzaA().zzd().messages);
    }

    /**
     * This ImageProxy only records close(). Its other methods return null, zero or an empty array,
     * and the tests read none of them.
     */
    private static final class FakeImage implements ImageProxy {
        boolean closed;

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public Rect getCropRect() {
            return null;
        }

        @Override
        public int getFormat() {
            return 0;
        }

        @Override
        public int getHeight() {
            return 0;
        }

        @Override
        public int getWidth() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[0];
        }

        @Override
        public ImageInfo getImageInfo() {
            return null;
        }

        @Override
        public Image getImage() {
            return null;
        }
    }
}

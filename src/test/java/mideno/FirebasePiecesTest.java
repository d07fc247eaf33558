/*
 * Checks three small pieces: component factories that build a scheduler and register messaging
 * with a container, a provider that names the device form factor from system features, and a
 * mapper from cursor rows to transport routes.
 */
package mideno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import components.Container;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import priority.Priorities;
import transport.Route;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirebasePiecesTest {
    @Test
    public void componentFactoriesMakeTheSchedulerAndMessaging() {
        Container container = new Container() {
        };
        Object scheduler = new ExtractorProvider().create(container);
        assertTrue(scheduler instanceof ScheduledExecutorService);
        // A second, separate provider hands back the same executor, so the scheduler is shared
        // across provider instances rather than made per call.
        assertSame(scheduler, new ExtractorProvider().create(container));
        // Messaging creation leaves the container it was given in the registrar's static
        // lastContainer.
        new CursorRowMapper().create(container);
        assertSame(container, FirebaseMessagingRegistrar.lastContainer);
    }

    @Test
    public void deviceTypeNamesTheFormFactor() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceTypeProvider provider = new DeviceTypeProvider();
        assertEquals("", provider.getDeviceType(context));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", provider.getDeviceType(context));
        // The watch feature stays set, so "tv" here shows that the television feature wins when
        // both are present.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", provider.getDeviceType(context));
    }

    @Test
    public void mapsStoredRowsToTransportContexts() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "backend_name", "priority", "extras"});
        // Priority 2 maps to HIGHEST and 0 to DEFAULT; the text extras column becomes the byte
        // array asserted below, and a null column gives null extras.
        cursor.addRow(new Object[] {1, "cct", 2, "AQI="});
        cursor.addRow(new Object[] {2, "fcm", 0, null});
        List<Route> routes = (List<Route>) new CursorRowMapper().apply(cursor);
        assertEquals("cct", routes.get(0).name);
        assertEquals(Priorities.HIGHEST, routes.get(0).priority);
        assertArrayEquals(new byte[] {1, 2}, routes.get(0).extras);
        assertEquals(Priorities.DEFAULT, routes.get(1).priority);
        assertNull(routes.get(1).extras);
    }
}

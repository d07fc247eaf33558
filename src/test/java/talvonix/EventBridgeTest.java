/*
 * Checks that EventBridge.zzt passes the event's name and timestamp through to its zzef delegate,
 * where they form the first recorded event, and that zza("app") returns 25.
 */
package talvonix;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.measurement.zzef;

import org.junit.Test;

public class EventBridgeTest {
    @Test
    public void logsEventsThroughTheMeasurementDelegate() {
        zzef delegate = new zzef();
        EventBridge bridge = new EventBridge(delegate);
        bridge.zzt("app", "level_end", null, 42L);
        assertEquals("level_end", delegate.events.get(0).name);
        assertEquals(42L, delegate.events.get(0).timestamp);
        assertEquals(25, bridge.zza("app"));
    }
}

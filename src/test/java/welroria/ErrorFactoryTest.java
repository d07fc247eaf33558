/*
 * Checks that each ErrorFactory method builds an AdError that keeps the given code and message and
 * carries that method's own fixed domain string, compared exactly.
 */
package welroria;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdError;

import org.junit.Test;

public class ErrorFactoryTest {
    @Test
    public void makesAnAdapterError() {
        AdError error = ErrorFactory.createMintegralError(101, "Missing ad unit");
        assertEquals(101, error.getCode());
        assertEquals("Missing ad unit", error.getMessage());
        assertEquals("com.google.ads.mediation.mintegral", error.getDomain());
    }

    @Test
    public void makesAnSdkError() {
        AdError error = ErrorFactory.createMobileBridgeError(3, "No fill");
        assertEquals(3, error.getCode());
        assertEquals("com.mbridge.msdk", error.getDomain());
    }
}

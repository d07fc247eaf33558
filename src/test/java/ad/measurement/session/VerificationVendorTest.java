/*
 * Checks VerificationVendor.create. It keeps the vendor key, the same URL object and the parameter
 * string. It refuses an empty key with an IllegalArgumentException carrying a fixed message.
 */
package ad.measurement.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.net.URL;

import org.junit.Test;

public class VerificationVendorTest {
    @Test
    public void describesAVerificationScript() throws Exception {
        URL url = new URL("https://verifier.example/omid.js");
        VerificationVendor vendor = VerificationVendor.create("vendor", url, "p=1");
        assertEquals("vendor", vendor.vendorKey);
        assertSame(url, vendor.url);
        assertEquals("p=1", vendor.parameters);
    }

    @Test
    public void refusesAnEmptyVendorKey() throws Exception {
        // The URL and parameters are valid, so only the empty key can trigger the exception. An
        // empty string is enough, without passing null.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> VerificationVendor.create("", new URL("https://verifier.example/omid.js"), "p=1"));
        assertEquals("VendorKey is null or empty", e.getMessage());
    }
}

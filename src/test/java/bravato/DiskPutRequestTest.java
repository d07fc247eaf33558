/*
 * Checks that a DiskPutRequest, when performed with a supplier of a DiskCache, hands its key,
 * signature, expiry and payload to that cache's put unchanged.
 */
package bravato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import storage.CachePayload;

import org.junit.Test;

public class DiskPutRequestTest {
    @Test
    public void performPutsIntoTheHeldCache() {
        // The stub cache records the four put arguments here, in call order, for the asserts.
        Object[] put = new Object[4];
        DiskCache cache = new DiskCache() {
            @Override
            public CacheEntry get(String key) {
                return null;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            public void put(String key, String signature, long expiryMillis, CachePayload data) {
                put[0] = key;
                put[1] = signature;
                put[2] = expiryMillis;
                put[3] = data;
            }

            @Override
            public boolean delete(String key) {
                return false;
            }
        };
        CachePayload data = new CachePayload() {
        };
        new DiskPutRequest("k", "sig", 60_000L, data).perform(() -> cache);
        assertEquals("k", put[0]);
        assertEquals("sig", put[1]);
        assertEquals(60_000L, put[2]);
        // assertSame requires the payload to arrive as the same object, not merely an equal one.
        assertSame(data, put[3]);
    }
}

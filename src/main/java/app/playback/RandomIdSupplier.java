/*
 * Generates random string ids for the queue's period entries.
 */
package app.playback;

import android.util.Base64;

public final class RandomIdSupplier implements supplier.Supplier {

    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        MediaPeriodQueue.random.nextBytes(bytes);
        // Flag 10 is URL_SAFE plus NO_WRAP; 12 bytes always give 16 characters.
        return Base64.encodeToString(bytes, 10);
    }
}

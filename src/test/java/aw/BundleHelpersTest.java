/*
 * Checks that BundleSizeKt.putSize stores a Size under a key so that Bundle.getSize returns an
 * equal one. Robolectric provides a working Bundle.
 */
package aw;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.util.Size;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleHelpersTest {
    @Test
    public void putSizeStoresTheSize() {
        Bundle bundle = new Bundle();
        BundleSizeKt.putSize(bundle, "size", new Size(2, 3));
        assertEquals(new Size(2, 3), bundle.getSize("size"));
    }
}

/*
 * Checks the two behaviours SortingComparator picks by its constructor argument. Kind 0 orders
 * Google Play services Scope objects by scope URI, and kind 1 orders byte arrays by length,
 * shortest first.
 */
package comparators;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortingComparatorTest {
    @Test
    public void kindZeroSortsScopesByUri() {
        Scope[] scopes = {new Scope("profile"), new Scope("email")};
        Arrays.sort(scopes, new SortingComparator(0));
        // email sorts before profile, so it moves to the front.
        assertEquals("email", scopes[0].getScopeUri());
    }

    @Test
    public void otherKindsSortByteArraysByLength() {
        byte[][] arrays = {{1, 2, 3}, {9}, {5, 5}};
        Arrays.sort(arrays, new SortingComparator(1));
        // Lengths 3, 1 and 2 come out as 1, 2 and 3; the contents of the arrays play no part.
        assertArrayEquals(new byte[][] {{9}, {5, 5}, {1, 2, 3}}, arrays);
    }
}

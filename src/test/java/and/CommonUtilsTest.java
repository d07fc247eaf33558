/*
 * Checks several static helpers of CommonUtils under Robolectric: the values array, reading a
 * binder wrapper from a Parcel, concatenation, a node comparison and flag combining.
 */
package and;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.bytedance.sdk.component.adexpress.dynamic.Td.QQ;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    @Test
    public void valuesAreOneToEight() {
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8}, CommonUtils._values());
    }

    @Test
    public void readWrapperReadsTheBinderBack() {
        Object value = new Object();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap(value).asBinder());
        // Writing leaves the position after the binder, so it must be rewound to 0 before
        // readWrapper can read it back.
        parcel.setDataPosition(0);
        // unwrap must return the exact object that was wrapped. That shows readWrapper rebuilt a
        // wrapper around the same binder.
        assertSame(value, ObjectWrapper.unwrap(CommonUtils.readWrapper(parcel)));
    }

    @Test
    public void concatJoinsTheParts() {
        // The long 5 is written as its decimal digits between the two strings.
        assertEquals("a5b", CommonUtils.concat("a", 5L, "b"));
    }

    @Test
    public void isTextEqualComparesTheNodeType() {
        // A QQ compared with null counts as equal here.
        assertTrue(CommonUtils.isTextEqual(new QQ(), null));
    }

    @Test
    public void combineFlagsAddsTheFixedFlag() {
        // 1 | 2 | 0 | 4 is 7, and the expected value is 7 with 0x80 or'd in. So the arguments are
        // or'd together and 0x80 is added on top.
        assertEquals(0x80 | 7, CommonUtils.combineFlags(1, 2, 0, 4));
    }
}

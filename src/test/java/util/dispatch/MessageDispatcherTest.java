/*
 * Checks that two consecutive MessageDispatcher.getInstance calls return the very same object.
 */
package util.dispatch;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDispatcherTest {
    @Test
    public void getInstanceKeepsOneDispatcher() {
        assertSame(MessageDispatcher.getInstance(), MessageDispatcher.getInstance());
    }
}

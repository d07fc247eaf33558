/*
 * Checks that ErrorForwarder.onResult calls onError on the listener it is given, even when it was
 * built with two null arguments.
 */
package app.playback;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ErrorForwarderTest {
    @Test
    public void onResultReportsTheError() {
        boolean[] called = {false};
        new ErrorForwarder(null, null).onResult(new AnalyticsListener() {
            @Override
            public void onError() {
                called[0] = true;
            }
        });
        assertTrue(called[0]);
    }
}

/*
 * Checks that TagLogger.debug(3, "Uploader", "attempt %s") logs the message "attempt 3" under the
 * tag "TRuntime.Uploader", after the shadow log is made loggable at DEBUG for that tag.
 */
package selvodor;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TagLoggerTest {
    @Test
    public void logsUnderTheRuntimeTag() {
        ShadowLog.setLoggable("TRuntime.Uploader", Log.DEBUG);
        TagLogger.debug(3, "Uploader", "attempt %s");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("TRuntime.Uploader").get(0);
        assertEquals("attempt 3", item.msg);
    }
}

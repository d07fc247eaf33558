/*
 * Checks CrashReportSender.then. When the task succeeded, it returns true and deletes the report
 * file. When the task failed, it returns false.
 */
package and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.tasks.Tasks;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import crashlytics.ReportCoordinator;
import crashlytics.ReportWithSessionId;

@RunWith(RobolectricTestRunner.class)
public class CrashReportSenderTest {
    @Test
    public void deletesTheReportFileOnceItIsSent() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report");
        // The file must exist beforehand, so the later assertFalse on exists() shows that then
        // removed it.
        file.createNewFile();
        CrashReportSender sender = new CrashReportSender(new ReportCoordinator());
        assertEquals(true, sender.then(Tasks.forResult(new ReportWithSessionId("session", file))));
        assertFalse(file.exists());
        // A failed task yields false, and then does not throw.
        assertEquals(false, sender.then(Tasks.forException(new Exception())));
    }
}

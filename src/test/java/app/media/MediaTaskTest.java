/*
 * Runs MediaTask with different kind numbers, and each kind drives a different target: 2 saves an
 * image file through ImageSaver, 1 passes a configured session to a wrapped camera callback, 0
 * hands an item to a Worker, and 3 schedules a profile write. The heard list collects whatever the
 * callbacks receive, so most tests check its first entry. Two more tests use DelegatingAdapter to
 * complete a future through a repeating-request wait and to pass a state value to a listener.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import futures.FutureAdapter;
import selnolix.ImageCapture;
import selnolix.ImageSaver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class MediaTaskTest {
    /**
     * JUnit creates a new test instance for each test, so heard starts empty every time.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Success records the Uri and failure records only the message, so the two outcomes differ by
     * type in heard.
     */
    private final ImageSaver.Callback callback = new ImageSaver.Callback() {
        @Override
        public void onImageSaved(Uri savedUri) {
            heard.add(savedUri);
        }

        @Override
        public void onError(int error, String message, Exception cause) {
            heard.add(message);
        }
    };

    @Test
    public void savedImageMovesToTheAskedFile() throws Exception {
        File dir = Files.createTempDirectory("saver").toFile();
        File temp = new File(dir, "temp.jpg");
        Files.write(temp.toPath(), new byte[] {1, 2, 3});
        File target = new File(dir, "photo.jpg");
        // Runnable::run makes the saver call back on the current thread, so heard is filled before
        // run returns.
        ImageSaver saver = new ImageSaver(new ImageCapture.OutputFileOptions(target, null, null, null), Runnable::run, callback);

        new MediaTask(2, saver, temp).run();

        // The temp file is moved, not copied: it no longer exists, and the target holds its 3
        // bytes.
        assertFalse(temp.exists());
        assertEquals(3, target.length());
        assertEquals(Uri.fromFile(target), heard.get(0));
    }

    @Test
    public void failedMoveIsReportedAsAnError() throws Exception {
        File temp = Files.createTempFile("temp", ".jpg").toFile();
        // The missing directory is never created, so the rename cannot succeed.
        File target = new File(temp.getParentFile(), "missing/photo.jpg");
        ImageSaver saver = new ImageSaver(new ImageCapture.OutputFileOptions(target, null, null, null), Runnable::run, callback);

        new MediaTask(2, saver, temp).run();

        assertEquals("Failed to rename file.", heard.get(0));
    }

    @Test
    public void configuredSessionReachesTheWrappedCallback() {
        // Kind 1 forwards the configured session through StateCallbackExecutorWrapper to the inner
        // callback. No third argument is needed.
        new MediaTask(1, new gidnr.CameraCaptureSessionCompat.StateCallbackExecutorWrapper(new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                heard.add("configured");
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
            }
        }), null).run();
        assertEquals("configured", heard.get(0));
    }

    @Test
    public void workerProcessesItsItem() {
        workers.WorkItem item = new workers.WorkItem();
        // The cast turns heard::add into the Worker itself, so the item it processes lands in
        // heard.
        new MediaTask(0, (workers.Worker) heard::add, item).run();
        assertSame(item, heard.get(0));
    }

    @Test
    public void profileWriteIsPostedFiveToSixSecondsLater() {
        new MediaTask(3, new ProfileInstallerInitializer(), RuntimeEnvironment.getApplication()).run();
        // The delay is the time of the next task scheduled on the main looper minus the current
        // uptime. Any value from 5000 up to 5999 ms passes.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis();
        assertTrue(delay >= 5000 && delay < 6000);
    }

    @Test
    public void repeatingRequestWaitCompletesThroughTheRequest() {
        wrnrndgr.WaitForRepeatingRequestStart request = new wrnrndgr.WaitForRepeatingRequestStart();
        FutureAdapter.SafeFuture<Void> future = FutureAdapter.create(new DelegatingAdapter(request));

        // Setting the request's completer completes the future that was built around it.
        request.completer.set(null);

        assertTrue(future.isDone());
        // The future's text includes the request's description.
        assertTrue(future.toString().contains("WaitForRepeatingRequestStart["));
    }

    @Test
    public void stateEventTellsTheListenerTheValue() {
        // The StateHolder's value "on" reaches onValueChanged.
        new DelegatingAdapter(new state.StateHolder("on")).invoke(new listeners.EventListeners.Listener() {
            @Override
            public void onValueChanged(Object value) {
                heard.add(value);
            }
        });
        assertEquals("on", heard.get(0));
    }
}

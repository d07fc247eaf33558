/*
 * Tests VideoCallbackAdapter, which does different things depending on the method called. invoke
 * calls onEnded on a PlaybackListener. Used as a FutureAdapter resolver, it completes the future
 * once the recorder's video encoder reports onEncodeStop. then starts a Firebase Remote Config
 * fetch through a ConfigFetchHandler. These are plain JUnit tests without the Robolectric runner.
 */
package lannenix;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import encoder.MediaEncoder;
import futures.FutureAdapter;
import playback.PlaybackListener;

import java.util.HashMap;
import java.util.concurrent.Executor;

import org.junit.Test;

public class VideoCallbackAdapterTest {
    @Test
    public void invokeTellsTheListenerPlaybackEnded() {
        boolean[] ended = {false};
        // Null constructor arguments are enough because invoke only calls the listener it is
        // given.
        new VideoCallbackAdapter(null, null).invoke(new PlaybackListener() {
            @Override
            public void onEnded() {
                ended[0] = true;
            }
        });
        assertTrue(ended[0]);
    }

    @Test
    public void attachCompleterCompletesTheFutureWhenTheVideoEncoderStops() throws Exception {
        MediaEncoder.Callback[] callback = new MediaEncoder.Callback[1];
        // The lambda encoder keeps the callback the recorder registers, so the test can fire
        // onEncodeStop itself.
        MediaEncoder encoder = (cb, executor) -> callback[0] = cb;
        Executor direct = Runnable::run;
        VideoRecorder recorder = new VideoRecorder(direct, encoder, null);
        VideoRecorder.RecordingEntry entry = new VideoRecorder.RecordingEntry(new MediaStoreOutputOptions(), direct, event -> { });
        // Creating the future runs the adapter as its resolver, which registers the callback
        // captured above.
        FutureAdapter.SafeFuture<Object> future = FutureAdapter.create(new VideoCallbackAdapter(recorder, entry));
        callback[0].onEncodeStop();
        assertTrue(future.isDone());
    }

    @Test
    public void thenFetchesTheRemoteConfig() throws Exception {
        // then receives an already completed task and returns a Task, whose success the test
        // checks.
        Task<?> task = (Task<?>) new VideoCallbackAdapter(new ConfigFetchHandler(), new HashMap<>()).then(Tasks.forResult(null));
        assertTrue(task.isSuccessful());
    }
}

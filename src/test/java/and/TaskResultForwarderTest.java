/*
 * Checks both roles of TaskResultForwarder. Built with a TaskCompletionSource, then copies a
 * task's result or exception into it. Built with a PlaybackInfo, onResult calls a player
 * listener's onPlaybackStateChanged with the stored state.
 */
package and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.media3.common.Timeline;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.Player;
import source.MediaSource;

@RunWith(RobolectricTestRunner.class)
public class TaskResultForwarderTest {
    @Test
    public void forwardsATaskOutcomeToTheCompletionSource() {
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        // Tasks.forResult is already complete, so the source holds the result by the time then
        // returns.
        new TaskResultForwarder(done).then(Tasks.forResult("report"));
        assertEquals("report", done.getTask().getResult());

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        IllegalStateException error = new IllegalStateException();
        new TaskResultForwarder(failed).then(Tasks.forException(error));
        // assertSame requires the exact exception, not a wrapper around it.
        assertSame(error, failed.getTask().getException());
    }

    @Test
    public void tellsAListenerThePlaybackState() {
        // The fourth argument, 3, is the state the listener is expected to receive below.
        PlaybackInfo info = new PlaybackInfo(Timeline.EMPTY, new MediaSource.MediaPeriodId(new Object()), 0L, 3, false);
        int[] state = {0};
        new TaskResultForwarder(info).onResult(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                state[0] = playbackState;
            }
        });
        assertEquals(3, state[0]);
    }
}

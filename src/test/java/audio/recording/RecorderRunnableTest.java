/*
 * Tests RecorderRunnable's two kinds. Kind 0 starts an AudioRecorder, moving it to state 2, and
 * throws for a recorder in state 3. Kind 1 reports onPlayerReleased to the listeners of a
 * MessageChannel's dispatcher.
 */
package audio.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.playback.AnalyticsListener;
import app.playback.MessageChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecorderRunnableTest {
    @Test
    public void kindZeroStartsAnIdleRecorderAndRefusesAReleasedOne() {
        AudioRecorder recorder = new AudioRecorder();
        new RecorderRunnable(recorder, 0).run();
        assertEquals(2, recorder.state);
        recorder.state = 3;
        // The method reference creates the runnable at once, so only run is expected to throw.
        assertThrows(IllegalStateException.class, new RecorderRunnable(recorder, 0)::run);
    }

    @Test
    public void kindOneTellsTheListenersThePlayerWasReleased() {
        MessageChannel channel = new MessageChannel();
        boolean[] released = {false};
        channel.dispatcher.listeners.add(new AnalyticsListener() {
            @Override
            public void onPlayerReleased(MessageRoute eventTime) {
                released[0] = true;
            }
        });
        new RecorderRunnable(channel, 1).run();
        assertTrue(released[0]);
    }
}

/*
 * Covers AudioRecorder's runnables and AudioSettings. With kind 0, AudioTaskRunnable and
 * RecorderCallbackRunnable set the recorder's executor, callback or state observable, but throw
 * once the recorder reaches certain states. RecorderCallbackRunnable with kind 1 releases an
 * AudioSourceHolder. AudioSourceStateRunnable with kind 0 passes silence changes to a Recorder,
 * and with kind 1 shows the soft keyboard for a view. AudioSettings compare by value.
 */
package audio.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;

import recorder.Recorder;
import sources.AudioSourceHolder;

@RunWith(RobolectricTestRunner.class)
public class AudioSourceTest {
    /**
     * The tests move this recorder between states with setState, checking the same call before and
     * after each move.
     */
    private final AudioRecorder recorder = new AudioRecorder();

    @Test
    public void callbackIsRegisteredOnlyBeforeStart() {
        Executor executor = Runnable::run;
        AudioRecorder.AudioRecordCallback callback = new AudioRecorder.AudioRecordCallback() {
        };

        new AudioTaskRunnable(recorder, executor, callback, 0).run();
        assertSame(executor, recorder.executor);
        assertSame(callback, recorder.callback);

        // State 2 is the state RecorderRunnableTest sees after a start, so the callback can only
        // be set before that.
        recorder.setState(2);
        assertThrows(IllegalStateException.class, () -> new AudioTaskRunnable(recorder, executor, callback, 0).run());
    }

    @Test
    public void bufferProviderIsSetUntilReleased() {
        AudioStateObservable provider = () -> null;

        new RecorderCallbackRunnable(0, recorder, provider).run();
        assertSame(provider, recorder.stateObservable);

        // RecorderRunnableTest also refuses a recorder in state 3.
        recorder.setState(3);
        assertThrows(IllegalStateException.class, () -> new RecorderCallbackRunnable(0, recorder, provider).run());
    }

    @Test
    public void kindOneReleasesTheSource() {
        AudioSourceHolder holder = new AudioSourceHolder();
        new RecorderCallbackRunnable(1, holder, null).run();
        assertTrue(holder.released);
    }

    @Test
    public void silenceChangeIsRecordedAndNotifiedOnce() {
        Recorder source = new Recorder();
        int[] notified = {0};
        source.listeners.add(() -> notified[0]++);
        recorder.callback = new Recorder.AudioSourceListener(source);
        AudioRecorder.AudioSourceTask task = new AudioRecorder.AudioSourceTask(recorder);

        // Running true twice sets silenced and stores an IllegalStateException, but listeners are
        // notified only once because the second run changes nothing.
        new AudioSourceStateRunnable(0, task, true).run();
        new AudioSourceStateRunnable(0, task, true).run();
        assertTrue(source.silenced);
        assertTrue(source.silenceError instanceof IllegalStateException);
        assertEquals(1, notified[0]);

        // Clearing silence also clears the stored error.
        new AudioSourceStateRunnable(0, task, false).run();
        assertFalse(source.silenced);
        assertNull(source.silenceError);
    }

    @Test
    public void otherKindShowsTheKeyboardForTheView() {
        Context context = RuntimeEnvironment.getApplication();
        // Kind 1 treats its target as a view and has the input method manager show the keyboard
        // for it.
        new AudioSourceStateRunnable(1, new EditText(context), false).run();
        assertTrue(shadowOf(context.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void settingsAreEqualByTheirFourValues() {
        AudioSettings settings = new AudioSettings(1, 44100, 2, 16);

        assertEquals(settings, new AudioSettings(1, 44100, 2, 16));
        assertEquals(settings.hashCode(), new AudioSettings(1, 44100, 2, 16).hashCode());
        // Changing only the sample rate, 44100 to 48000, breaks equality.
        assertFalse(settings.equals(new AudioSettings(1, 48000, 2, 16)));
        assertEquals("Settings{audioSource=1, sampleRate=44100, channelCount=2, audioFormat=16}", settings.toString());
    }
}

package recorder;

import java.util.ArrayList;
import java.util.List;

import audio.recording.AudioRecorder;

/**
 * The recorder (CameraX Recorder), as far as its audio source goes: whether the source is silenced, why, and who
 * hears of a change. AudioSourceListener is the callback the recorder gives the source.
 */
public final class Recorder {
    public boolean silenced;
    public Throwable silenceError;
    public final List<Runnable> listeners = new ArrayList<>();

    /** Tells every listener that the recording status changed. */
    public void notifyListeners() {
        // Runs the listeners in list order on the caller's thread; adding or removing one during
        // the loop throws ConcurrentModificationException.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public static final class AudioSourceListener implements AudioRecorder.AudioRecordCallback {
        public final Recorder this$0;

        public AudioSourceListener(Recorder recorder) {
            this.this$0 = recorder;
        }
    }
}

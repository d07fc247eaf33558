package recorder;

import java.util.ArrayList;
import java.util.List;

import audio.recording.AudioRecorder;

/**
 * The recorder's view of its audio source (CameraX Recorder): whether the source is silenced, why, and who hears
 * of a change. AudioSourceListener is the callback the recorder gives the source.
 */
public final class AudioSource {
    public boolean silenced;
    public Throwable silenceError;
    public final List<Runnable> listeners = new ArrayList<>();

    /** Tells every listener that the recording status changed. */
    public void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    public static final class AudioSourceListener implements AudioRecorder.AudioRecordCallback {
        public final AudioSource this$0;

        public AudioSourceListener(AudioSource source) {
            this.this$0 = source;
        }
    }
}

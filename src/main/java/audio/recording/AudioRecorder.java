package audio.recording;

import java.util.concurrent.Executor;

/**
 * The audio source (CameraX AudioSource): its state (1 configured, 2 started, 3 released; see AudioRecordUtils),
 * the buffer provider it feeds, and the callback and executor it reports to. There is no audio device here.
 */
public final class AudioRecorder {
    /**
     * Starts configured (1); setState takes any int unchecked, so callers keep it within 1 to 3.
     */
    public int state = 1;
    /**
     * Null until setStateObservable is called.
     */
    public AudioStateObservable stateObservable;
    public Executor executor;
    public AudioRecordCallback callback;

    public void setStateObservable(AudioStateObservable stateObservable) {
        this.stateObservable = stateObservable;
    }

    /**
     * Only stores the value; dispatchStateChange is what acts on a state.
     */
    public void setState(int state) {
        this.state = state;
    }

    /** Starts or stops sending audio to match the state; with no audio device there is nothing to send. */
    public void dispatchStateChange() {
    }

    /** Hears the audio source's events. */
    public interface AudioRecordCallback {
    }

    /** A task the audio source posts for itself. */
    public static final class AudioSourceTask {
        /**
         * The recorder the task acts on.
         */
        public final AudioRecorder this$0;

        public AudioSourceTask(AudioRecorder recorder) {
            this.this$0 = recorder;
        }
    }

    /** Audio source, sample rate, channel count and audio format of a recording (CameraX AudioSettings). */
    public abstract static class AudioSettingsBase {
        public abstract int getAudioFormat();

        public abstract int getAudioSource();

        public abstract int getChannelCount();

        public abstract int getSampleRate();

        public abstract static class AudioSettingsBaseBuilder {
        }
    }
}

package lannenix;

import android.media.MediaMuxer;
import android.net.Uri;
import android.view.Surface;

import androidx.core.util.Consumer;

import core.OutputRequest;
import encoder.MediaEncoder;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The video recorder (CameraX Recorder), as far as its tasks call it: its state, the pending and active recordings,
 * the video source state, the encoder surfaces and the two encoders. Starting a recording tells its listener it
 * started; finalizing one tells the listener it finished, with the error code (0 when saved).
 */
public final class VideoRecorder {
    /**
     * CONFIGURING becomes IDLING once the surface is ready. A pending state becomes RECORDING or
     * PAUSED on activation, or IDLING when it is left. Finalizing always returns to IDLING.
     */
    public enum State {
        CONFIGURING,
        PENDING_RECORDING,
        PENDING_PAUSED,
        IDLING,
        RECORDING,
        PAUSED,
        RESETTING,
        ERROR
    }

    /** The states in which a recording waits for the recorder to be ready. */
    public static final Set<State> STATES = Collections.unmodifiableSet(EnumSet.of(State.PENDING_RECORDING, State.PENDING_PAUSED));

    /**
     * finalizeRecording and RecorderCallback take this lock. The other methods here do not take it
     * themselves.
     */
    public final Object lock = new Object();
    public final Executor executor;
    public final MediaEncoder videoEncoder;
    public final MediaEncoder audioEncoder;
    public State state = State.CONFIGURING;
    public VideoOutput.State sourceState = VideoOutput.State.INACTIVE;
    public RecordingEntry activeRecording;
    public RecordingEntry pendingRecording;
    public Surface currentSurface;
    /**
     * RecorderCallback releases any surface handed back to it other than this one.
     */
    public Surface latestSurface;
    public Surface activeSurface;
    /**
     * Uri.EMPTY until it is set. Every Finished event carries its value at the moment the event is
     * built.
     */
    public Uri outputUri = Uri.EMPTY;
    public OutputRequest.RequestInfo requestInfo;

    public VideoRecorder(Executor executor, MediaEncoder videoEncoder, MediaEncoder audioEncoder) {
        this.executor = executor;
        this.videoEncoder = videoEncoder;
        this.audioEncoder = audioEncoder;
    }

    /** Keeps the transformation info the surface request reports. */
    public static void onRequestInfo(VideoRecorder recorder, OutputRequest.RequestInfo info) {
        recorder.requestInfo = info;
    }

    /** Leaves a pending state: the recorder is idle again. */
    public void leavePendingState() {
        state = State.IDLING;
    }

    /** The pending recording becomes the active one, paused if it waited in PENDING_PAUSED. */
    public RecordingEntry activatePending(State pendingState) {
        // Any active recording is overwritten here, not finalized. With no pending recording this
        // returns null, yet state still changes.
        activeRecording = pendingRecording;
        pendingRecording = null;
        // Any state other than PENDING_PAUSED, PENDING_RECORDING included, leads to RECORDING.
        state = pendingState == State.PENDING_PAUSED ? State.PAUSED : State.RECORDING;
        return activeRecording;
    }

    /**
     * Started is always queued first. A paused start then queues Paused on the same callback
     * executor.
     */
    public void startRecording(RecordingEntry entry, boolean paused) {
        entry.update(new RecordEvent.Started());
        if (paused) {
            entry.update(new RecordEvent.Paused());
        }
    }

    /** Finalizes a recording that never started. */
    public void finalizePending(RecordingEntry entry, int error) {
        entry.update(new RecordEvent.Finished(new RecordEvent.Output(outputUri), error));
    }

    /** Stops the active recording: the recorder becomes idle and the recording's listener hears it finished. */
    public void finalizeRecording(RecordingEntry entry, long timestamp, int error, Throwable cause) {
        synchronized (lock) {
            // Only the active entry is finalized. A stale or repeated call returns without an
            // event, so this method finishes each recording at most once.
            if (activeRecording != entry) {
                return;
            }
            activeRecording = null;
            state = State.IDLING;
        }
        // Sent after the lock is left, so the listener's executor is not called while the lock is
        // held.
        entry.update(new RecordEvent.Finished(new RecordEvent.Output(outputUri), error));
    }

    public void setLatestSurface(Surface surface) {
        latestSurface = surface;
    }

    /** The encoder surface is ready: a configuring recorder becomes idle. */
    public void onSurfaceReady() {
        // Only the first readiness counts. In any other state a ready surface changes nothing.
        if (state == State.CONFIGURING) {
            state = State.IDLING;
        }
    }

    /** One recording (CameraX RecordingRecord): where it goes and who hears its events, on which executor. */
    public static final class RecordingEntry {
        public final OutputOptions output;
        public final Executor callbackExecutor;
        public final Consumer<RecordEvent> eventListener;

        public RecordingEntry(OutputOptions output, Executor callbackExecutor, Consumer<RecordEvent> eventListener) {
            this.output = output;
            this.callbackExecutor = callbackExecutor;
            this.eventListener = eventListener;
        }

        public Consumer<RecordEvent> getEventListener() {
            return eventListener;
        }

        /** Hands the event to the listener on the callback executor. */
        public void update(RecordEvent event) {
            // Each update is queued on callbackExecutor. The listener runs on the caller's thread
            // only if that executor runs tasks inline.
            callbackExecutor.execute(() -> eventListener.accept(event));
        }

        /** Opens the muxer a recording writes to, and reports the output's uri. */
        public interface MuxerSupplier {
            /**
             * uriConsumer receives the output's uri. Throws IOException when the muxer cannot be
             * opened.
             */
            MediaMuxer createMuxer(int outputFormat, Consumer<Uri> uriConsumer) throws IOException;
        }
    }
}

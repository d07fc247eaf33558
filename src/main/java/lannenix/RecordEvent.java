/*
 * Models a recording's events as one abstract base with five final subclasses: Started, Paused and
 * Resumed carry nothing, StatusUpdate carries a Stats holding a duration, and Finished carries an
 * Output holding a uri plus an int error code.
 */
package lannenix;

import android.net.Uri;

/** What happens to a recording (CameraX VideoRecordEvent): started, paused, resumed, status, finished. */
public abstract class RecordEvent {

    public static final class Started extends RecordEvent {
    }

    public static final class Paused extends RecordEvent {
    }

    public static final class Resumed extends RecordEvent {
    }

    public static final class StatusUpdate extends RecordEvent {
        public final Stats stats;

        public StatusUpdate(Stats stats) {
            this.stats = stats;
        }
    }

    /** The recording finished; error 0 means it was saved. */
    public static final class Finished extends RecordEvent {
        public final Output output;
        /**
         * Passed through unchanged from the error argument of VideoRecorder.finalizePending or
         * finalizeRecording; RecordingHandle.release passes 0.
         */
        public final int error;

        public Finished(Output output, int error) {
            this.output = output;
            this.error = error;
        }
    }

    public static final class Stats {
        public final long duration;

        public Stats(long duration) {
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }
    }

    public static final class Output {
        public final Uri uri;

        public Output(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}

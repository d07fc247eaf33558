/*
 * Defers finalizing a recording entry: when run, it asks the recorder to finalize the entry at the
 * stored timestamp with error code 0 and a null last argument.
 */
package lannenix;

public final class RecordingStartTask implements Runnable {
    public final VideoRecorder recorder;
    public final VideoRecorder.RecordingEntry entry;
    public final long timestamp;

    public RecordingStartTask(VideoRecorder recorder, VideoRecorder.RecordingEntry entry, long timestamp) {
        this.recorder = recorder;
        this.entry = entry;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.recorder.finalizeRecording(this.entry, this.timestamp, 0, null);
    }
}

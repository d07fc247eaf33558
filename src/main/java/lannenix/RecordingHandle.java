package lannenix;

/** An ongoing recording (CameraX Recording): releasing it stops it, once. */
public final class RecordingHandle {
    private final VideoRecorder recorder;
    private final VideoRecorder.RecordingEntry entry;

    public RecordingHandle(VideoRecorder recorder, VideoRecorder.RecordingEntry entry) {
        this.recorder = recorder;
        this.entry = entry;
    }

    public void release() {
        // A second call does nothing, because finalizeRecording ignores an entry that is no longer
        // active. Error 0 reports the recording as saved.
        recorder.finalizeRecording(entry, 0, 0, null);
    }
}

package lannenix;

import encoder.MediaEncoder;

/** An encoder's callback for one recording (video or audio): its encoding future completes when the encoder stops or fails. */
public final class VideoEncoderCallback implements MediaEncoder.Callback {
    /**
     * recording and recorder are kept, but these callbacks do not read them.
     */
    public final VideoRecorder.RecordingEntry recording;
    public final VideoRecorder recorder;
    public final futures.FutureAdapter.Completer completer;

    public VideoEncoderCallback(VideoRecorder.RecordingEntry recording, VideoRecorder recorder, futures.FutureAdapter.Completer completer) {
        this.recording = recording;
        this.recorder = recorder;
        this.completer = completer;
    }

    @Override
    public void onEncodeStop() {
        // Completes the future normally, so waiters see the encoder stopped.
        completer.set(null);
    }

    @Override
    public void onEncodeError(Throwable cause) {
        // Fails the future with the encoder's own cause.
        completer.setException(cause);
    }
}

package lannenix;

import core.OutputRequest;
import observable.Observable;

/** Where a video stream goes (CameraX VideoOutput): its spec, its stream info, surface requests and source state. */
public interface VideoOutput {
    Observable getSpec();

    Observable getStreamInfo();

    /**
     * Called when a surface is requested for the stream.
     */
    void onRequest(OutputRequest request);

    void onStateChanged(State state);

    /** Whether the video source is producing frames. */
    enum State {
        /**
         * The two ACTIVE states differ only in whether frames are flowing.
         */
        ACTIVE_STREAMING,
        ACTIVE_NON_STREAMING,
        INACTIVE
    }
}

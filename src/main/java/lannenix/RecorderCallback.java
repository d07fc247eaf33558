package lannenix;

import android.view.Surface;

import androidx.core.util.Consumer;

/**
 * Merged recorder callback; kind 0 hears that the camera is done with a surface it was given: the surface is
 * released unless the encoder still uses it.
 */
public final class RecorderCallback implements Consumer<Surface> {
    public final VideoRecorder recorder;
    /**
     * kind is stored, but accept does not read it.
     */
    public final int kind;

    public RecorderCallback(VideoRecorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void accept(Surface surface) {
        // Reads latestSurface under the recorder lock.
        synchronized (recorder.lock) {
            // The encoder's latest surface must stay alive; any other surface handed back here is
            // released.
            if (surface != recorder.latestSurface) {
                surface.release();
            }
        }
    }
}

package encoder;

import android.view.Surface;

import java.util.concurrent.Executor;

/** An encoder (CameraX Encoder): it reports to its callback on the given executor. */
public interface MediaEncoder {
    /**
     * Callback methods run on executor, not on whichever thread the encoder reports from.
     */
    void setCallback(Callback callback, Executor executor);

    /** Hears that the encoder stopped or failed. */
    interface Callback {
        void onEncodeStop();

        void onEncodeError(Throwable cause);
    }

    /** An encoder fed through a surface. */
    interface InputSurface {
        /** Hears each new surface the encoder takes frames from. */
        interface UpdateListener {
            /**
             * Called once for each new surface the encoder takes frames from.
             */
            void onSurfaceUpdated(Surface surface);
        }
    }
}

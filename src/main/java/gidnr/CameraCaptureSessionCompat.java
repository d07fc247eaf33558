package gidnr;

import android.hardware.camera2.CameraCaptureSession;

/** Capture session compat (CameraX CameraCaptureSessionCompat). */
public final class CameraCaptureSessionCompat {
    /**
     * Holds only the nested wrapper and is never instantiated.
     */
    private CameraCaptureSessionCompat() {
    }

    /** A session state callback run on an executor; wrappedCallback is the callback it runs. */
    public static final class StateCallbackExecutorWrapper {
        public final CameraCaptureSession.StateCallback wrappedCallback;

        /**
         * The callback is kept exactly as given.
         */
        public StateCallbackExecutorWrapper(CameraCaptureSession.StateCallback callback) {
            this.wrappedCallback = callback;
        }
    }
}

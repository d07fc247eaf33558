package gidnr;

import android.hardware.camera2.CameraCaptureSession;

/** Capture session compat (CameraX CameraCaptureSessionCompat). */
public final class grgdaiai_2 {
    private grgdaiai_2() {
    }

    /** A session state callback run on an executor (StateCallbackExecutorWrapper); aa is the wrapped callback. */
    public static final class iwwdini_2 {
        public final CameraCaptureSession.StateCallback aa;

        public iwwdini_2(CameraCaptureSession.StateCallback callback) {
            this.aa = callback;
        }
    }
}

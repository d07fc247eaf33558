/*
 * Runs deferred work chosen by kind: kind 0 settles a recorder's waiting recording, and any other
 * kind calls provide on a stored provider when it is not null. For kind 0 the decision is made
 * under the recorder's lock, only in states with ordinal 1 or 2 and only while no recording is
 * active. The chosen start or finalize call runs after the lock is released.
 */
package lannenix;

import java.util.Set;

public final class RecorderStopTask implements Runnable {
    public final int kind;
    public final Object recorder;

    public RecorderStopTask(Object input, int index) {
        this.kind = index;
        this.recorder = input;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoRecorder videoRecorder = (VideoRecorder) this.recorder;
                boolean startPaused;
                VideoRecorder.RecordingEntry toStart;
                int error;
                VideoRecorder.RecordingEntry toFinalize;
                synchronized (videoRecorder.lock) {
                    int ordinal = videoRecorder.state.ordinal();
                    // Ordinal 2 keeps startPaused true, so the pending recording starts paused;
                    // ordinal 1 clears it and starts it running.
                    startPaused = true;
                    toStart = null;
                    error = 0;
                    pending: {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other state leaves nothing to start or finalize.
                                startPaused = false;
                                toStart = null;
                                toFinalize = null;
                                break pending;
                            }
                        } else {
                            startPaused = false;
                        }
                        // While a recording is active, the pending one keeps waiting.
                        if (videoRecorder.activeRecording == null) {
                            if (videoRecorder.sourceState == VideoOutput.State.INACTIVE) {
                                // the source is inactive, so the waiting recording is finalized with an error code
                                toFinalize = videoRecorder.pendingRecording;
                                videoRecorder.pendingRecording = null;
                                videoRecorder.leavePendingState();
                                Set<VideoRecorder.State> states = VideoRecorder.STATES;
                                error = 4;
                            } else {
                                // activatePending gets the current state and returns the entry to
                                // start, which is started outside the lock.
                                toStart = videoRecorder.activatePending(videoRecorder.state);
                                toFinalize = null;
                            }
                        } else {
                            toStart = null;
                            toFinalize = null;
                        }
                    }
                }
                // These calls run after the synchronized block has ended, so the lock is not held
                // while they work.
                if (toStart != null) {
                    videoRecorder.startRecording(toStart, startPaused);
                } else if (toFinalize != null) {
                    videoRecorder.finalizePending(toFinalize, error);
                }
                return;
            default:
                provider.Provider provider = (provider.Provider) this.recorder;
                if (provider != null) {
                    provider.provide();
                }
                return;
        }
    }
}

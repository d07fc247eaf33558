package lannenix;

import camera.SurfaceTarget;
import logging.AdLog;

import android.view.Surface;

public final class SurfaceUpdateListener implements encoder.MediaEncoder.InputSurface.UpdateListener {
    public final VideoRecorder recorder;
    public final SurfaceTarget target;

    public SurfaceUpdateListener(VideoRecorder recorder, SurfaceTarget target) {
        this.recorder = recorder;
        this.target = target;
    }

    @Override
    public final void onSurfaceUpdated(Surface newSurface) {
        VideoRecorder videoRecorder = this.recorder;
        SurfaceTarget surfaceTarget = this.target;
        synchronized (videoRecorder.lock) {
            AdLog.debug("Recorder", "Encoder surface updated: " + newSurface.hashCode() + ", Current surface: " + videoRecorder.currentSurface);
            switch (videoRecorder.state.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 6:
                    if (videoRecorder.latestSurface == newSurface) {
                        AdLog.debug("Recorder", "Video encoder provides the same surface.");
                        break;
                    } else {
                        Surface oldSurface = videoRecorder.latestSurface;
                        videoRecorder.setLatestSurface(newSurface);
                        if (oldSurface == null) {
                            videoRecorder.activeSurface = newSurface;
                            surfaceTarget.provideSurface(newSurface, videoRecorder.executor, new RecorderCallback(videoRecorder, 0));
                            videoRecorder.onSurfaceReady();
                            break;
                        }
                    }
                    break;
                case 4:
                case 5:
                    throw new AssertionError("Unexpected state on update of encoder surface " + videoRecorder.state);
            }
        }
    }
}

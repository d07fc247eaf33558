package source;

/** Receives the media-source and DRM events of a playlist entry (Media3 MediaSourceEventListener and DrmSessionEventListener). */
public interface MediaEventListener {
    /**
     * windowIndex names the playlist entry the event belongs to.
     */
    void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);

    void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);
}

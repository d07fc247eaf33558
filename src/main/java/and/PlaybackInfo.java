package and;

import androidx.media3.common.Timeline;

import source.MediaSource;

/** What the player is playing (Media3 PlaybackInfo): the timeline, the playing period, the position in its window, the state and whether media is loading. */
public final class PlaybackInfo {
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    /**
     * In microseconds, as the Us suffix shows.
     */
    public final long positionUs;
    public final int playbackState;
    public final boolean isLoading;

    public PlaybackInfo(Timeline timeline, MediaSource.MediaPeriodId periodId, long positionUs, int playbackState, boolean isLoading) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.playbackState = playbackState;
        this.isLoading = isLoading;
    }

    /**
     * Copies every field except the state; a change always makes a new instance because the fields
     * are final.
     */
    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(timeline, periodId, positionUs, playbackState, isLoading);
    }
}

/*
 * Computes position as a stored base position plus real time elapsed since a start mark, scaled by
 * the playback speed. Changing speed or position while started rebases that start mark so earlier
 * time keeps the old rate.
 */
package and;

/**
 * A standalone {@link MediaClock} implementation.
 */
public final class StandaloneClock implements MediaClock {
    public final util.Clock clock;

    public boolean started;
    public long startRealtimeMs;
    public long positionUs;
    public player.PlaybackParameters playbackParameters;

    /**
     * @param clock The {@link util.Clock} to use.
     */
    public StandaloneClock(util.Clock clock) {
        this.clock = clock;
        // Starts at the default parameters until replaced.
        playbackParameters = player.PlaybackParameters.DEFAULT;
    }

    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
        if (started) {
            // Resetting the start mark makes elapsed time count from the newly set position.
            startRealtimeMs = clock.elapsedRealtime();
        }
    }

    @Override
    public player.PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setPlaybackParameters(player.PlaybackParameters playbackParameters) {
        if (started) {
            // Store the current position as the old playback parameters only apply up to this point.
            setPositionUs(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public long getPositionUs() {
        long positionUs = this.positionUs;
        if (started) {
            long elapsedSinceStartMs = clock.elapsedRealtime() - startRealtimeMs;
            // At speed 1.0 milliseconds convert straight to microseconds, e.g. 250 ms adds 250000
            // us; otherwise elapsed milliseconds are multiplied by the parameters' scaledUsPerMs.
            positionUs += playbackParameters.speed == 1.0F
                    ? util.Util.msToUs(elapsedSinceStartMs)
                    : elapsedSinceStartMs * playbackParameters.scaledUsPerMs;
        }
        return positionUs;
    }

    @Override
    public boolean hasSkippedSilence() {
        // Always false: this clock never skips silence.
        return false;
    }
}

package and;

import androidx.annotation.Nullable;

/**
 * A {@link MediaClock} which composites a {@link Renderer} and a
 * {@link StandaloneClock}.
 *
 * <p>If the standalone clock is enabled, its position is returned to the caller. Otherwise, the
 * position of the delegate clock is returned.
 */
public final class CompositeClock implements MediaClock {

    public interface RendererHost {
    }

    public final RendererHost owner;
    public final StandaloneClock standaloneClock;

    public boolean standaloneClockEnabled;
    public boolean standaloneClockStarted;
    @Nullable
    public Renderer rendererClock;
    @Nullable
    public MediaClock delegate;

    /**
     * Creates an instance.
     *
     * @param owner The renderer host.
     * @param clock The {@link util.Clock} to use.
     */
    public CompositeClock(RendererHost owner, util.Clock clock) {
        this.owner = owner;
        standaloneClock = new StandaloneClock(clock);
        standaloneClockEnabled = true;
    }

    @Override
    public player.PlaybackParameters getPlaybackParameters() {
        return delegate != null ? delegate.getPlaybackParameters() : standaloneClock.getPlaybackParameters();
    }

    @Override
    public long getPositionUs() {
        return standaloneClockEnabled ? standaloneClock.getPositionUs() : delegate.getPositionUs();
    }

    @Override
    public boolean hasSkippedSilence() {
        return standaloneClockEnabled ? standaloneClock.hasSkippedSilence() : delegate.hasSkippedSilence();
    }

    @Override
    public void setPlaybackParameters(player.PlaybackParameters playbackParameters) {
        if (delegate != null) {
            delegate.setPlaybackParameters(playbackParameters);
            playbackParameters = delegate.getPlaybackParameters();
        }
        standaloneClock.setPlaybackParameters(playbackParameters);
    }
}

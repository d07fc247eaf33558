package and;

/** A clock giving the media position (Media3 MediaClock). */
public interface MediaClock {
    player.PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(player.PlaybackParameters playbackParameters);

    long getPositionUs();

    /**
     * Reports whether silence was skipped, as Media3's MediaClock does.
     */
    boolean hasSkippedSilence();
}

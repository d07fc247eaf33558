package player;

/** The playback speed (Media3 PlaybackParameters); scaledUsPerMs is the media time in microseconds per millisecond of real time. */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0F);

    public final float speed;
    public final int scaledUsPerMs;

    public PlaybackParameters(float speed) {
        this.speed = speed;
        // Rounded to the nearest int, e.g. speed 1.5 gives 1500 and speed 1.0 gives 1000.
        this.scaledUsPerMs = Math.round(speed * 1000F);
    }
}

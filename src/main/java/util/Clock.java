package util;

/** The time source of the media clocks (Media3 Clock). */
public interface Clock {
    long elapsedRealtime();
}

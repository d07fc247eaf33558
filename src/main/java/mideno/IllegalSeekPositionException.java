package mideno;

/** Thrown when a seek position lies outside the timeline (Media3 IllegalSeekPositionException). */
public final class IllegalSeekPositionException extends IllegalStateException {
}

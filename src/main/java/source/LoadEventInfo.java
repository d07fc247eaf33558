package source;

/** How a media load went (Media3 LoadEventInfo); the events only pass it on. */
public final class LoadEventInfo {
}

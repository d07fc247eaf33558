package source;

/** What a media load delivered (Media3 MediaLoadData); the events only pass it on. */
public final class MediaLoadData {
}

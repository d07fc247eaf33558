package extractors;

import player.Extractor;

/** The one extractor an extractors factory here makes (a Media3 extractor), a plain stand-in. */
public final class MediaExtractor implements Extractor {
}

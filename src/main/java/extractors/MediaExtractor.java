package extractors;

import player.CreationViewModel;

/** The one extractor an extractors factory here makes (a Media3 extractor), a plain stand-in. */
public final class MediaExtractor implements CreationViewModel {
}
